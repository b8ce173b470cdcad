import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

//this is the panel that holds all our sprites

public class Panelko extends JPanel {

	private BufferedImage background;
	private BufferedImage sprite;
	int x, y;	//these are the x,y coordinates for where boo will be drawn
	int choice = 0;
	JPanel boo = new JPanel();
	int currentFrame;

	public Panelko() {

		x=265;	//setting coordinates
		y=200;

		// If this read fails, background stays null until updateBG is called.
		try {		//initial image is just the default bedroom background so that it is not empty until we call another room
			background = ImageIO.read(new File("PICS/bedroom.png"));
		}catch(Exception ex) {	}
		
		setLayout(new BorderLayout());
		setPreferredSize(new Dimension(800, 600));
	}

	public void updateBoo(BufferedImage sprite) {
		this.sprite = sprite;		
	}
	public void updateBG(BufferedImage background, int frame) {
		currentFrame = frame;
		this.background = background;
	}	
	
	public void blink(){
		try {
			// Frames go 1, 2, 3, 1 at 300 ms each, holding the calling thread about 1.2 s. The
			// loop stops early once canBlink turns false.
			for(int i=0;i<4 && Boo.getBoo().canBlink();i++){
				// The folder name joins the two flags, so full true and clean false reads from
				// PICS/truefalse/.
				if(i==0 || i==3) updateBoo(ImageIO.read(new File("PICS/" + Boolean.toString(Boo.getBoo().getFull()) + Boolean.toString(Boo.getBoo().getClean()) + "/1.png")));
				else if(i==1) updateBoo(ImageIO.read(new File("PICS/" + Boolean.toString(Boo.getBoo().getFull()) + Boolean.toString(Boo.getBoo().getClean()) + "/2.png")));
				else if(i==2) updateBoo(ImageIO.read(new File("PICS/" + Boolean.toString(Boo.getBoo().getFull()) + Boolean.toString(Boo.getBoo().getClean()) + "/3.png")));
				repaint();
				Thread.sleep(300);
			}
		} catch(Exception ex) { }
	}
	
	// this function draws the background and boo on this panel
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(background,0,0, null); //draws the background
		g.drawImage(sprite, x, y, boo); //draw boo
	}
}
