/*
 * A player sprite for the volleyball game. The panel adds horizontal steps with setDX and sets a
 * jump with jump(); each move() applies them and zeros both, so a player moves only on ticks when
 * a key call arrives first. resetState marks that the next move should snap the player back to the
 * ground line at y 380.
 */
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class BooPlayer {

	private int x;
	private int y;
	private int width;
	private int height;
	private int pn;
	private int dx;
	private int dy;
	private int score;
	private boolean reset;
	
	BufferedImage boo;
	
	
	public void initializeMedia(int pn)
	{
		try {
			if(pn == 1){
				boo = ImageIO.read(new File("PICS/p1.png"));
			} 
			else if(pn == 2)
			{
				boo = ImageIO.read(new File("PICS/p2.png"));
			}
			
			} catch (Exception e) {
				System.out.println("ERROR, FAILED TO LOAD BOO!");
			}
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getID() {
		return pn;
	}

	public int getScore() {
		return score;
	}

	public BufferedImage getImage() {		
			return boo;
	}

	public Rectangle getRect() {
		return new Rectangle (x,y,width,height);
	}

	public void addScore(int score) {
		this.score += score;
	}
	
	public void setDX(int x)
	{
		this.dx += x;
	}
	
	/**
	 * Applied only while y is above 350, so from 380 one jump reaches 350. Further jumps are
	 * ignored until a reset puts y back at 380.
	 */
	public void jump()
	{
		dy = -30;
	}
	
	/**
	 * Called when the jump key is released.
	 */
	public void resetState()
	{
		reset = true;
	}
	
	/**
	 * Puts the player back at its side's start, x 100 or 600, on y 380.
	 */
	public void resetPos()
	{
		if(pn == 1)
			x = 100;
		else if(pn == 2)
			x = 600;
		
		y = 380;
	}
	public void move()
	{	
		//gravity
		if(reset)
		{
			this.y = 380;
			reset = false;
		}
		if(pn == 1 && (x > 0 || x < (400-120-10)))
			x += dx;
		
		if(pn == 2 && (x > 420 || x < 800 - 120))
			x += dx;
		
		if(y > 350)
			y += dy;
		
		dx = 0;
		dy = 0;
		
		
	
	}
	
	/**
	 * The image must load before its size becomes the hit box.
	 */
	public BooPlayer(int pn)
	{
		dx=0;
		dy= 0;
		score = 0;
		reset = false;
		this.pn = pn;
		initializeMedia(this.pn);
		
		if(this.pn == 1) {
			x = 100;
			}
		else if(this.pn == 2)
			{
			x = 600;
			}
			
		y = 380;
		width = boo.getWidth();
		height = boo.getHeight();
		
	}
}
