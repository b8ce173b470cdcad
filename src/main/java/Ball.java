/*
 * Holds the volleyball's position, four direction flags and a floor flag. move() first turns the
 * flags at the ceiling, side walls and floor, then steps 5 pixels for each flag that is set. The
 * game panel changes the flags through the int setters when the ball hits a player or the net.
 * After a point it calls setPos to put the ball on the scoring side, and setFloor(false) to let it
 * move again.
 */
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class Ball
{
	private int x;
	private int y;
	private int width;
	private int height;
	
	boolean up;
	boolean down;
	boolean left;
	boolean right;
	boolean onFloor;
	
	BufferedImage vball;
	
	public void initializeMedia()
	{
		try {
			vball = ImageIO.read(new File("PICS/vball.png"));
			} catch (Exception e) {
				System.out.println("ERROR, FAILED TO LOAD BALL!");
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
	
	public boolean isFloor()
	{
		return onFloor;
	}
	
	public boolean isUP() {
		return up;
	}

	public boolean isDOWN() {
		return down;
	}

	public boolean isLEFT() {
		return left;
	}

	public boolean isRIGHT() {
		return right;
	}
	
	public void setFloor(boolean state)
	{
		onFloor = state;
	}
	/**
	 * Takes only 0 or 1; any other value leaves the flag as it was. The same rule holds for the
	 * other three setters.
	 */
	public void setUP(int b) {
		if(b == 0)
			this.up = false;
		else if(b == 1)
			this.up = true;
	}

	public void setDOWN(int b) {
		if(b == 0)
			this.down = false;
		else if(b == 1)
			this.down = true;
	}

	public void setLEFT(int b) {
		if(b == 0)
			this.left = false;
		else if(b == 1)
			this.left = true;
	}

	public void setRIGHT(int b) {
		if(b == 0)
			this.right = false;
		else if(b == 1)
			this.right = true;
	}
	public void setY()
	{
		this.y+=10;
	}
	
	/**
	 * Player 1 serves from x 100 and player 2 from x 660, both falling. Any other number, such as
	 * a scorer of 0, leaves position and flags unchanged.
	 */
	public void setPos(int pn)
	{
		if(pn == 1)
		{
			x = 100;
			y = 290;
			up = false;
			down = true;
			left = false;
			right = false;
		}
		else if(pn ==2)
		{
			x = 660;
			y = 290;
			up = false;
			down = true;
			left = false;
			right = false;
		}
		
	}
	public BufferedImage getImage() {
		return vball;
	}

	public Rectangle getRect() {
		return new Rectangle (x,y,width,height);
	}
	
	/**
	 * The bound checks form one else-if chain, so only the first match applies per call. At y 5
	 * and x 0, for instance, only the top rule fires.
	 */
	public void move()
	{
		
		if(y <= 7)//below bounds TOP
		{
			this.up = false;
			this.down = true;
		}
		else if(x<= (0))// left bound
		{
			if(isUP())
			{
				this.up = true;
				this.down = false;
				this.left = false;
				this.right = true;
			}
			else
			{
				this.up = false;
				this.down = true;
				this.left = false;
				this.right = true;
			}
		}
		
		else if(y >= 420)//below bounds
		{
			this.up = false;
			this.down = false;
			this.left = false;
			this.right = false;
			onFloor = true;
		}
		
		else if(x >= (800-120))//right bound
		{
			if(isUP())
			{
				this.up = true;
				this.down = false;
				this.left = true;
				this.right = false;
			}
			else
			{
				this.up = false;
				this.down = true;
				this.left = true;
				this.right = false;
			}
		}
		
		// The flags add up independently, so up plus right moves (+5, -5) per call.
		if(up == true)
			this.y -=5;
		
		if(down == true)
			this.y +=5;
		
		if(left == true)
			this.x -=5;
		
		if(right == true)
			this.x +=5;
		
	}
	public Ball()
	{
		x = 600;
		y = 290;
		up = true;
		down = false;
		left = false;
		right = false;
		onFloor = false;
		
		// The image must load before its size is read. If loading fails, vball is null and
		// getWidth throws a NullPointerException.
		initializeMedia();
		width = vball.getWidth();
		height = vball.getHeight();
		
	}
}
