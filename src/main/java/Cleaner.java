import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

//bath panel that washes boo
public class Cleaner extends JPanel implements Runnable {
	private actionButtons button;
	private BufferedImage image;
	private int i = 6;

	public void updateCleaner(actionButtons buttons) {
		button = buttons;
		try {
			image = ImageIO.read(new File("PICS/bath.png"));
		}
		catch(IOException e) {
			System.out.println("File not Found");
		}
	}

	// the bath picture covers boo while the bath runs
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		if(i<6)
			g.drawImage(image, 265, 140 - (i%2)*10, null);
	}

	// six steps of half a second, then boo is clean
	public void run() {
		button.setActive(true);
		for(i=0;i<6;i++) {
			repaint();
			try {
				Thread.sleep(500);
			}
			catch(InterruptedException e) {

			}
		}
		repaint();
		Boo.getBoo().takeBath();
		button.setActive(false);
	}
}
