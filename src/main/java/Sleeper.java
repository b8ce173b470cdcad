/*
 * Draws a three-frame sleeping animation over Boo while it is not awake, and run advances it one
 * frame about every half second. updateSleeper must load the frames (PICS/1z.png to 3z.png) before
 * painting, or the array entries stay null. While asleep, run also swaps Boo's own picture to
 * 2.png, and after waking to 1.png.
 */
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class Sleeper extends JPanel implements Runnable{
	private BufferedImage[] image = new BufferedImage[3];

	private int currentFrame = 0;
	private int x = 415;
	private int y = 20;
	
	public void updateSleeper(){
		//get sleeper animation
		for(int i = 0; i<image.length;i++){
			try{
				image[i] = ImageIO.read(new File("PICS/"+(i+1)+"z.png"));
			}catch(IOException e){
				System.out.println("File not Found");
			}
		}
	}

	public void updateFrame(){
		//reset for looping, without ever holding 3 for paint to read
		currentFrame = (currentFrame+1)%image.length;
	}

	public void paintComponent(Graphics g){
		super.paintComponent(g);
		if(!(Boo.getBoo().isAwake()))
			g.drawImage(image[currentFrame], x, y, null);
	}

	public void run(){
		Boo b = Boo.getBoo();
		while(!b.isAwake()){
			b.setBlink(false);
			repaint();
			try{
				// The folder name joins the two flags, so full true and clean false gives
				// PICS/truefalse/2.png; a failed read skips the sleep, so the loop goes round
				// again at once.
				b.getFrame().mypanel.updateBoo(ImageIO.read(new File("PICS/"+Boolean.toString(b.getFull())+Boolean.toString(b.getClean())+"/2.png")));
				Thread.sleep(500);			
			}catch(InterruptedException | IOException e){}
			updateFrame();

		}
		try{
			b.getFrame().mypanel.updateBoo(ImageIO.read(new File("PICS/"+Boolean.toString(b.getFull())+Boolean.toString(b.getClean())+"/1.png")));
		}catch(IOException e){
			System.out.println("File not Found");
		}
	}
}
