/*
 * A JLabel used as an image button, holding a normal picture, a hover picture and a page
 * background picture. The pictures are read in order inside one try, so a failed read leaves that
 * field and the later ones null. iconOf then gives no icon.
 */
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class labeltton extends JLabel {

	BufferedImage icon, hoveredIcon, background;
	
	public labeltton(File f, File f2, File f3){
		
		try{
			icon = ImageIO.read(f);
			hoveredIcon = ImageIO.read(f2);
			background = ImageIO.read(f3);
		}catch(IOException e){
			System.out.println("File Not Found");
		}
		
		setIcon(iconOf(icon));
		setBackground(new Color(0,0,0,0));

	}
	
	public BufferedImage iconGetter(){ return icon; }
		
	public BufferedImage hoveredIconGetter(){ return hoveredIcon; }

	/**
	 * An icon of the picture, or none where the picture could not be read.
	 */
	static ImageIcon iconOf(BufferedImage image){
		return image == null ? null : new ImageIcon(image);
	}

}
