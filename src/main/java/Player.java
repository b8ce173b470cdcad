import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

//player panel that holds the player's hands
public class Player extends JPanel implements Runnable {
	private actionButtons button;
	private BufferedImage[] leftImage = new BufferedImage[4];
	private BufferedImage[] rightImage = new BufferedImage[4];
	private int leftFrame, rightFrame, i;
	
	// updates player hand position with current button, left hand frame 1 and right hand frame 1
	public void updatePlayer(actionButtons buttons) {
		button = buttons;
		i=0;
		leftFrame = 1;
		rightFrame = 1;
		
		// for loop for sequential storage of hand frames
		for(int j=0;j<leftImage.length;j++) {
			try {
				// Each hand uses indexes 0 to 3, and a failed read leaves that entry null.
				leftImage[j] = ImageIO.read(new File("PICS/hand0" + j + ".png"));
				rightImage[j] = ImageIO.read(new File("PICS/hand1"+ j + ".png"));
			}
			catch(IOException e) {
				System.out.println("File not Found");
			}
		}
	
	}
	
	
	// this function draws both hand sprites while the animation runs
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// After run ends, i is 6, so the hands are no longer drawn on the next repaint.
		if(i<6) {
			g.drawImage(leftImage[leftFrame],50,50, null);
			g.drawImage(rightImage[rightFrame],500,50, null);
		}
	}
	
	// this thread animates the hands in six steps of half a second each
	// and deactivates the button when done
	public void run() {
		// updatePlayer must run first, because button is null until then.
		button.setActive(true);
		// start animation
		Random random = new Random();
		i=0;
		// Frames go 1, 0, 1, 0, then a random 1 to 3 for the last two steps, so frame 0 only shows
		// during the swings.
		while(i<6) {
			
			if(i==1 || i == 3) {
				try { Music.whoosh(); }
				catch(IOException ex) {	 }
				leftFrame--;
				rightFrame--;
			}
			if(i==2) {
				try { Music.whoosh(); }
				catch(IOException ex) {	 }
				leftFrame++;
				rightFrame++;
			}
			if(i==4) {
				try { Music.ping(); }
				catch(IOException ex) {	 }
				leftFrame = random.nextInt(3)+1;
				rightFrame = random.nextInt(3)+1;
			}
			if(i==5) {
				try { Music.applause(); }
				catch(IOException ex) {	 }
			}
			repaint();
			try {
				Thread.sleep(500); // wait for half a second
			}
			catch(InterruptedException e) {
		
			}
			i++;
		}
	
		button.setActive(false);
	}
	
}
