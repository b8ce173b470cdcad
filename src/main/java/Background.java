/*
 * Panel that reads a single background picture from disk when it is built and draws it at the
 * top-left corner on every repaint.
 */
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class Background extends JPanel
{

	BufferedImage image;
	
	public Background()
	{
		try {
				image = ImageIO.read(new File("PICS/bluedots.png"));
		}  
		catch (Exception e) {
			System.out.println("\nFAILED TO READ IMAGE!\n");
		}
		
	}	
	
	@Override
	public void paintComponent(Graphics g)
	{
		g.drawImage(image, 0, 0, null);
	}
}
