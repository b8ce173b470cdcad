/*
 * Panel that draws a dotted background and an egg animation. Each paint draws the frame picked by
 * the public choice field and then advances it 0→1→2→3→0, so the frame changes once per repaint.
 * Setting choice to 4 from outside shows the burst image and stops the cycle.
 */
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class Center extends JPanel
{
	
	BufferedImage egg;
	BufferedImage brokenEgg;
	BufferedImage brokenEggBoom;
	BufferedImage eggMove1;
	BufferedImage eggMove2;
	BufferedImage brokenEggBoomPanes;
	
	BufferedImage bg;
	
	
	public int choice;
	public int num;
	
	public Center()
	{
		
		choice = 0;
		num = 0;
		try {
				egg = ImageIO.read(new File("BOO/EGG.png"));
				brokenEgg = ImageIO.read(new File("BOO/broken_egg.png"));
				brokenEggBoom = ImageIO.read(new File("BOO/broken_egg_boom.png"));
				eggMove1 = ImageIO.read(new File("BOO/egg_move1.png"));
				eggMove2 = ImageIO.read(new File("BOO/egg_move2.png"));
				brokenEggBoomPanes = ImageIO.read(new File("BOO/broken_egg_boompanes.png"));
				bg = ImageIO.read(new File("PICS/bluedots.png"));
				
		}  
		catch (Exception e) {
			System.out.println("\nFAILED TO READ IMAGE!\n");
		}
		
	}
	
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
		g.drawImage(bg, 0, 0, null);
		
		// A value above 4 matches no case, so only the background is drawn.
		if(choice == 4)
		{
			g.drawImage(brokenEggBoom, 220, 30, null);
		}
		else
		{
			//cycle through the egg animation frames
			switch(choice)
			{
			case 0:
				g.drawImage(eggMove1, 250, 30, null);
				choice +=1;
				break;
			case 1:
				g.drawImage(eggMove2, 250, 30, null);
				choice +=1;
				break;
			case 2:
				g.drawImage(egg, 300, 0, null);
				choice +=1;
				break;
			// Frames 2 and 3 both show the still egg, which holds it for two repaints before
			// wrapping to 0.
			case 3:
				g.drawImage(egg, 300, 0, null);
				choice = 0;
				break;	
			}
		}
		
		
	}
}
