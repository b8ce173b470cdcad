import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

//pf particle animation

public class Pf extends JPanel implements Runnable {

	BufferedImage coin;
	BufferedImage poop;
	int x,y,frames,y2;
	int status;					//x,y coordinates of the drawn image and status of animation
	int add;
	int coin_sum;				//status is -1 before the first drop, 0 when a drop starts and 1 while it is animating

	static Pf myPf;
	/**
	 * This is static, so setActive on any instance pauses or resumes every Pf loop.
	 */
	static volatile boolean active;

	public Pf() {
		frames=0;		//counts the paints of the current drop
		y2=0;		//this is for the poop that stays in place while the coin rises
		x=0;
		y=120;
		status=-1;
		add=0;
		coin_sum=0;
		active = true;
		myPf = this;
	}

	public void run() {
		try {
			coin=ImageIO.read(new File("PICS/coin.png"));
			poop = ImageIO.read(new File("PICS/poop.png"));
		} catch(Exception ex) { }
		for(int start=1;true;start++) {
			if(active){
				// Each idle pass sleeps 1 s, so with Pf active the conditions are checked about
				// every 20 s.
				if(start%20==0 && Boo.getBoo().getFull() && Boo.getBoo().getHappiness()>=120 && Boo.getBoo().getStamina()>=40) {	//if it is time to drop
					System.out.println("yehet");
					y=120;
					status=0;											//status at 0 makes the next paint start a new drop
					frames=0;
					try { Music.poop();	} 
					catch(Exception ex) {	}

					// This loop only ends once paintComponent has moved y below 5, so the panel
					// must keep being painted for a drop to finish.
					while(true) {
						if(y<5) break;
						try {
							Thread.sleep(100);
						} catch(Exception ex) {	}
						repaint();
					}

					Random poop_add = new Random();
					// Each drop adds 10 to 20 coins.
					add=poop_add.nextInt(11)+10;
					// The coin label must hold an integer, otherwise NumberFormatException ends
					// this thread.
					coin_sum=add+Integer.parseInt(StatusBar.getStatusBar().getCoin().getText());			//text with updated coin sum
					StatusBar.getStatusBar().getCoin().setText(Integer.toString(coin_sum));	//set new sum
				}				
				else {
					try {
						Thread.sleep(1000);
					} catch(Exception ex) { }
				}
			}
		}

	}

	public void paintComponent(Graphics g) {	
		super.paintComponent(g);
		if(status==0){							//re setting pf and poop frame
			Random random = new Random();
			x=random.nextInt(700);
			y=120;
			y2=y;
			status=1;
		}

		// The poop is drawn for the first 40 paints and the coin sound plays on the 40th. After
		// that the coin rises 15 per paint, so from 120 it takes 8 paints to reach 0 and end the
		// drop.
		if(status==1 && y>=5) {
			if(frames<40) g.drawImage(poop, x, y2, null);
			frames++;
			if(frames==40) try{ Music.coin(); } catch(Exception ex){ }
			if(frames>40){
				y-=15;
				g.drawImage(coin, x, y-5, null);
			}				
		}
	}

	public static Pf getPf(){		//get the panel in a static way
		return myPf;
	}
	
	public void setActive(boolean b) {
		active = b;
	}
}
