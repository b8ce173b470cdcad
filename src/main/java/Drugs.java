import java.io.File;

//a bought pill; the id matches its picture PICS/pill<n>.png
public class Drugs extends Food {

	public Drugs(int n) {
		super(new File("PICS/pill" + n + ".png"));
	}
}
