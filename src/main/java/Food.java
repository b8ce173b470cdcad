import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

//a bought food; the id matches its picture PICS/food<n>.png
public class Food {

	private BufferedImage image;

	public Food(int n) {
		this(new File("PICS/food" + n + ".png"));
	}

	Food(File f) {
		try {
			image = ImageIO.read(f);
		} catch(IOException e) {
			System.out.println("File not Found");
		}
	}

	public BufferedImage getImage() {
		return image;
	}
}
