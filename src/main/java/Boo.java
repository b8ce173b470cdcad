/*
 * Runs the pet as a thread whose loop sleeps one second per pass. While active, each pass advances
 * the shared tick count and checks it against several marks: blinking, random hunger and dirt
 * thresholds, health loss while hungry or dirty, joy loss since the last game, and stamina gain
 * while asleep. Every pass, active or not, pushes name and stats to the status bar and repaints
 * the frame's panel. UI actions such as eatFood, takeBath, sleep and playVBall change the same
 * fields from outside the loop. The static getBoo returns the last built instance.
 */
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import javax.imageio.ImageIO;

//Activity Timer for STAM, JOY, etc
public class Boo extends Thread
{
	/**
	 * Set by the constructor, so getBoo returns null until a Boo exists.
	 */
	private static Boo myBoo;
	private static int gameTimer;
	private static boolean active;
	private ArrayList<Food> food;
	private ArrayList<Drugs> drug;
	private BufferedImage boo;
	private Frameko myFrame;
	private String name; 
	private int hp; //150
	private int joy; //150
	private int stamina; //50 max
	private int timeSlept; //set to timer when sleeping to increase stam.
	private int timePlayed; //set to timer when a game is played
	private int blinkTimer;
	private int hungerCounter;
	private int dirtyCounter;
	private boolean canBlink;
	private boolean awake;
	private boolean full;
	private boolean clean;
	
	public Boo(Frameko frame)
	{
		try
		{
			//start default tamagotchi
			boo = ImageIO.read(new File("PICS/truetrue/1.png"));
		}catch(IOException e)
		{
			System.out.println("File not Found");
		}
		
		food = new ArrayList<Food>();
		drug = new ArrayList<Drugs>();
		myFrame = frame;
		hp = 150;
		joy = 150;
		stamina = 50;
		timePlayed = 0;
		timeSlept = 0;
		blinkTimer = 0;
		// Counters starting at 2 make the first pass draw fresh hunger and dirt thresholds.
		hungerCounter = 2;
		dirtyCounter = 2;
		active = true;
		canBlink = true;
		awake = true;
		full = true;
		clean = true;
		myFrame.mypanel.updateBoo(boo); 
		gameTimer = 1;
		myBoo = this;
	}
	
	@Override
	public  void run()
	{
		int hungerTimer = 0;
		int hungryWhen = 0; 
		int dirtyTimer = 0;
		int dirtyWhen = 0;
		int i = 1;
		
		while(true) //idle loop
		{
			if(active)
			{
				// Blinks when the ticks since the last reset are a multiple of 5. A reset at 12
				// gives blinks at 17, 22 and so on.
				if((gameTimer - blinkTimer) % 5 == 0 )
				{
					//do blink stuff
					System.out.println("Boo Blunk");
					myFrame.mypanel.blink();
				}
				//set timer to be when we have to feed
				if(full && hungerCounter <= 2)
				{
					hungerTimer = getHungry();
					System.out.println(hungerTimer);
				}
				if(clean && dirtyCounter <= 2)
				{
					dirtyTimer = getDirty();
					System.out.println(dirtyTimer);
				}
				// The threshold is never zero (60..120), so the modulo is defined. With a
				// threshold of 75, the counter climbs each pass and hunger sets in at 75.
				if(full && hungerCounter % hungerTimer == 0 )
				{
					full = false;
					hungryWhen = gameTimer;
					System.out.println("Boo is now hungry");
					if(awake)
					{
						try
						{
							Music.hungry();
							// The picture folder is named after the current full and clean values.
							boo = ImageIO.read(new File("PICS/"+Boolean.toString(full)+ Boolean.toString(clean) +"/1.png"));
						}catch(IOException e)
						{
							System.out.println("File not Found");
						}
						myFrame.mypanel.updateBoo(boo);
					}
				}
				if(clean && (dirtyCounter % dirtyTimer) == 0)
				{
					clean = false;
					dirtyWhen = gameTimer;
					System.out.println("Boo is now Dirty");
					 if(awake)
					 {
							try
							{
								boo = ImageIO.read(new File("PICS/"+Boolean.toString(full)+ Boolean.toString(clean) +"/1.png"));
							}catch(IOException e)
							{
								System.out.println("File not Found");
							}
							myFrame.mypanel.updateBoo(boo);
					 }
				}
				// Joy drops by 10 every 60 ticks after the last game. The second test skips the
				// tick on which the game was recorded.
				if(((gameTimer - timePlayed)%60 == 0) && (gameTimer != timePlayed) )
				{
					//do joy stuff
					joy -= 10;
				}
				if(awake == false)
				{
					// Counts with the loop counter i against the tick stored by sleep(), adding 2
					// when the difference is a multiple of 10. The result is capped at 50.
					if(((i - timeSlept)%10 == 0) && (timeSlept != 0) )
					{
						//do stamina stuff
						stamina +=2;
					}
					if(stamina > 50)
						stamina = 50;
				}
				// doDrugs changes hp on the event thread, so both hold the Boo's lock
				if(hp > 0) synchronized(this)
				{
					// Hunger costs 10 hp and dirt 2 hp every 10 ticks after the state began. The
					// hp > 0 test runs before the cut, so 5 hp can drop to -5.
					if(full == false && ((gameTimer - hungryWhen)%10 == 0 ) && (hungryWhen != gameTimer))
					{
						hp -=10;
					}
					if(clean == false &&((gameTimer - dirtyWhen)%10 == 0 ) &&(dirtyWhen != gameTimer))
					{
						hp -=2;
					}
				}
				System.out.println("HP: " + hp + "\nstamina: "+ stamina + " gametime:" + gameTimer  + " h:" + hungryWhen + " d:" + dirtyWhen);
				gameTimer++;
			}
			// These updates run even while inactive, so the bar keeps showing the frozen values.
			StatusBar.getStatusBar().getLName().setText(name);
			StatusBar.getStatusBar().getHappy().setText(Integer.toString(joy));
			StatusBar.getStatusBar().getHealth().setText(Integer.toString(hp));
			StatusBar.getStatusBar().getStamina().setText(Integer.toString(stamina));
			
			//make sure things are repainted
			myFrame.mypanel.repaint();
			
			try
			{
				Thread.sleep(1000); //sleep for one sec
			}catch(InterruptedException e) {}
			// The counters advance on every pass, including inactive ones.
			i++;
			hungerCounter++;
			dirtyCounter++;
		}
	}
	
	public static Boo getBoo()
	{
		return myBoo;
	}
	
	public Frameko getFrame()
	{
		return myFrame;
	}
	
	public ArrayList<Food> getFood()
	{
		return food;
	}
	
	public ArrayList<Drugs> getDrugs()
	{
		return drug;
	}
	
	public boolean canBlink()
	{
		return canBlink;
	}
	
	public boolean isAwake()
	{
		return awake;
	}
	
	public int getHappiness()
	{
		return joy;
	}
	
	public int getStamina()
	{
		return stamina;
	}
	public boolean getClean()
	{
		return clean;
	}
	public boolean getFull()
	{
		return full;
	}

	 /**
	  * nextInt(61) gives 0..60, so the threshold is 60..120 inclusive.
	  */
	 public int getHungry() 
	 {
		 Random random = new Random();
		 return random.nextInt(61) + 60;
	 }
	 
	 /**
	  * Gives 5..105 inclusive.
	  */
	 public  int getDirty() 
	 {
		 Random random = new Random();
		 return random.nextInt(101) + 5;
	 }
	 
	 public void setBName(String name)
	 {
		 this.name = name;
	 }
	 
	 public String getBName()
	 {
		 return name;
	 }
	
	/**
	 * The eating picture is chosen with the flags from before the meal. Resetting the counter to 1
	 * makes the loop draw a new hunger threshold.
	 */
	public void eatFood()
	{
		//show the eating image
		try
		{
			myFrame.mypanel.updateBoo(ImageIO.read(new File("PICS/"+Boolean.toString(full)+ Boolean.toString(clean) +"/EAT.png")));
		}catch(IOException e)
		{
			System.out.println("File not Found");
		}
		full = true;
		hungerCounter =1;

	}
	
	/**
	 * Shares the Boo's lock with the loop's hp block. Adds 15, capped at 150, so 140 becomes 150.
	 */
	public synchronized void doDrugs()
	{
		//show the eating image
		try
		{
			myFrame.mypanel.updateBoo(ImageIO.read(new File("PICS/"+Boolean.toString(full)+ Boolean.toString(clean) +"/EAT.png")));
		}catch(IOException e)
		{
			System.out.println("File not Found");
		}
		hp +=15;
		if(hp > 150)
			hp = 150;
	}
	
	public void takeBath()
	{
		clean = true;
		dirtyCounter = 1;
	}
	
	public void wake() {
		canBlink = true;
		awake = true;
	}
	
	public void resetblinkTimer() 
	{
		this.blinkTimer = gameTimer;
	}
	
	/**
	 * Stores the current tick as the base for the stamina interval in run().
	 */
	public void sleep() 
	{
		//set it to a sleep image
		try
		{
			myFrame.mypanel.updateBoo(ImageIO.read(new File("PICS/"+Boolean.toString(full)+ Boolean.toString(clean) +"/2.png")));
		}catch(IOException e)
		{
			System.out.println("File not Found");
		}
		awake = false;
		timeSlept = gameTimer;
	}
	
	public void setBlink(boolean b)
	{
		canBlink = b;
	}
	
	public void setActive(boolean b)
	{
		active = b;
	}
	
	/**
	 * Stamina has no lower bound here, so 10 becomes -5. Joy is capped at 150.
	 */
	public void playVBall()
	{
		timePlayed = gameTimer;
		stamina-=15;
		joy+=20;
		if(joy > 150)
			joy = 150;
	}
	
	public void playConsole()
	{
		timePlayed = gameTimer;
		stamina-=5;
		joy+=5;
		if(joy >150)
			joy = 150;
	}
}
