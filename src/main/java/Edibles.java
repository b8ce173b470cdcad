import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

//edibles panel that moves a food or pill to boo
public class Edibles extends JPanel implements Runnable {
	private actionButtons button;
	private BufferedImage image;
	private int i = 5;

	// takes the item's picture and the button that fed it
	public void updateEdible(Food item, actionButtons buttons) {
		button = buttons;
		image = item.getImage();
		i = 0;
	}

	// draws the picture while it moves; i at 5 hides it
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		if(i<5)
			g.drawImage(image, 60 + i*60, 100 + i*20, null);
	}

	// five steps of 300 ms towards boo, then the button is free again
	public void run() {
		button.setActive(true);
		for(i=0;i<5;i++) {
			repaint();
			try {
				Thread.sleep(300);
			}
			catch(InterruptedException e) {

			}
		}
		repaint();
		button.setActive(false);
	}
}
