/*
 * A two-player volleyball panel driven by a java.util.Timer task. After one second the task runs
 * every 10 ms: it moves both players and the ball, resolves hits and scoring in checkCollision,
 * and repaints. Key handlers on the event thread record the last pressed key and SPACE presses,
 * which the task reads to move players or restart a rally. When a player reaches 3 points,
 * stopGame tells the Boo a game was played and cancels the timer.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Canvas extends JPanel implements KeyListener{

	private BooPlayer p1;
	private BooPlayer p2;
	private Ball vb;
	private Timer timer;
	
	private boolean ingame = true;
	private boolean running = true;
	private boolean pressed = false;
	private boolean pause = false;
	/**
	 * Static and set by the constructor, so the welcome text shows until the first key press.
	 */
	private static boolean start = false;
	private String msg = "Game Over";
	private String playerName = "BOO";
	
	private boolean[] key_table = new boolean[255];
	
	/**
	 * Holds only the last pressed key and is cleared by any release, so one key acts per tick.
	 */
	private int key_code = 0;
	private int scorer = 0;
	
	private JFrame frame;
	
	public void initializeMedia(int pn)
	{
	}
	
	
	
	public Canvas(JFrame frame)
	{
		try {
			// With no Boo, getBoo is null, the call throws, and the name stays "BOO".
			this.playerName = Boo.getBoo().getBName();
		}catch(Exception e) {}
		this.frame = frame;
		p1 = new BooPlayer(1);
		p2 = new BooPlayer(2);
		vb = new Ball();
		start = true;
		setPreferredSize(new Dimension(800,500));
		setDoubleBuffered(true);
		setOpaque(false);
		timer = new Timer();
		timer.scheduleAtFixedRate(new ScheduleTask(),1000, 10);
	}
	
	public void checkCollision()
	{
		// The same rectangle that paintComponent fills as the net.
		Rectangle net = new Rectangle(375, 380, 50, 120);
		if(p1.getRect().intersects(vb.getRect()))
		{
			// Splits each player into zones. Ball x at or left of the left edge plus 20 sends it
			// up-left, at or right of the right edge minus 30 sends it up-right, and anything
			// between sends it straight up. For a player at x 100, a ball at x 115 goes up-left.
			if((p1.getRect().getMinX()+20) >= vb.getX())
			{
				vb.setUP(1);
				vb.setDOWN(0);
				vb.setLEFT(1);
				vb.setRIGHT(0);
				try
				{
			    	Music.whoosh();
			    }catch(IOException e){}
			}
			else if ((p1.getRect().getMaxX()-30) <= vb.getX())
			  {
				vb.setUP(1);
				vb.setDOWN(0);
				vb.setLEFT(0);
				vb.setRIGHT(1);
				 try
				 {
					Music.whoosh();
				 }catch(IOException e){}
			  }
			else if((p1.getRect().getMinX()+20) <= vb.getX() && (p1.getRect().getMaxX()-30) >= vb.getX() )
			  {
				vb.setUP(1);
				vb.setDOWN(0);
				vb.setLEFT(0);
				vb.setRIGHT(0);
				 try
				 {
					Music.whoosh();
				 }catch(IOException e){}
			  }	
			
		}
		
		if(p2.getRect().intersects(vb.getRect()))
		{
			
			if((p2.getRect().getMinX()+20) >= vb.getX())
			{
				vb.setUP(1);
				vb.setDOWN(0);
				vb.setLEFT(1);
				vb.setRIGHT(0);
				try
				{
			    	Music.whoosh();
			    }catch(IOException e){}
			}
			else if ((p2.getRect().getMaxX()-30) <= vb.getX())
			  {
				vb.setUP(1);
				vb.setDOWN(0);
				vb.setLEFT(0);
				vb.setRIGHT(1);
				 try
				 {
					Music.whoosh();
				 }catch(IOException e){}
			  }
			else if((p2.getRect().getMinX()+20) <= vb.getX() && (p2.getRect().getMaxX()-30) >= vb.getX() )
			  {
				vb.setUP(1);
				vb.setDOWN(0);
				vb.setLEFT(0);
				vb.setRIGHT(0);
				 try
				 {
					Music.whoosh();
				 }catch(IOException e){}
			  }	
		}
		
		// The net splits on its edges 375 and 425: the left side sends the ball up-left, the right
		// side up-right, and the top straight up.
		if(vb.getRect().intersects(net))
		{
			if(net.getMinX() >= vb.getX())
			{
				vb.setUP(1);
				vb.setDOWN(0);
				vb.setLEFT(1);
				vb.setRIGHT(0);
				try
				{
			    	Music.whoosh();
			    }catch(IOException e){}
			}
			else if (net.getMaxX() <= vb.getX())
			  {
				vb.setUP(1);
				vb.setDOWN(0);
				vb.setLEFT(0);
				vb.setRIGHT(1);
				 try
				 {
					Music.whoosh();
				 }catch(IOException e){}
			  }
			else if(net.getMinX() <= vb.getX() && net.getMaxX() >= vb.getX() )
			  {
				vb.setUP(1);
				vb.setDOWN(0);
				vb.setLEFT(0);
				vb.setRIGHT(0);
				 try
				 {
					Music.whoosh();
				 }catch(IOException e){}
			  }	
		}
		
		// Points count only while running, which turns false right after, so a resting ball scores
		// once until SPACE restarts the rally. Ball x 1..375 scores for player 2, 376..749 for
		// player 1; elsewhere nobody scores.
		if(vb.getY() >= 420) {
			if(vb.isFloor())
			{
				pause = true;
			}
			if(vb.getX() > 0 && vb.getX() <= net.getMinX() && running) {
				p2.addScore(1);
				scorer = p2.getID();
				
				// Exactly 3 ends the game, and stopGame stops further ticks.
				if(p2.getScore() == 3)
				{
					stopGame();
				}
			}
			else if(vb.getX() > net.getMinX() && vb.getX() < 750 && running) {
				
				p1.addScore(1);
				scorer = p1.getID();
				if(p1.getScore() == 3)
				{
					stopGame();
				}
			}
			running = false;
		}
					
	}
	
	@Override
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		// The font is built again on each paint.
		Font f = new Font("Calibri", Font.BOLD, 40);
		getFontMetrics(f);
		g.setFont(f);
		g.setColor(Color.CYAN);
		g.fillRect(0, 0, 800, 500);
		g.setColor(Color.GREEN);
		g.fillRect(0, 470, 800, 150);
		g.setColor(Color.BLACK);
		g.drawString(Integer.toString(p1.getScore()), 30, 30);
		g.drawString(playerName, 60, 30);
		g.drawImage(p1.getImage(), p1.getX(), p1.getY(), null );
		
		g.drawString("Boolacs", 580, 30);
		g.drawString(Integer.toString(p2.getScore()), 730, 30);
		g.drawImage(p2.getImage(), p2.getX(), p2.getY(), null);
		
		g.drawImage(vb.getImage(), vb.getX(), vb.getY(), null );
		
		g.fillRect(375, 380, 50, 120);
		if(start == true)
		{
			g.drawString("WELCOME TO BOO-LEY BALL!", 160, 100);
			g.drawString("Reach 3 pts to win!", 260, 130);
			g.drawString("Controls: P1 - WASD P2 - Arrow Keys", 80, 230);
		}
		if(ingame == false)
		{
			// Clears pause so only the winner message shows.
			pause = false;
			g.drawString("CONGRATULATIONS!", 220, 100);
			g.drawString("Player " + scorer + " won!", 280, 130);
			g.drawString("Press SPACE to exit.", 230, 160);
		}
		// checkCollision sets pause on each tick while the ball rests, and it is cleared after one
		// paint. The prompt therefore stays visible until the rally restarts.
		if(pause)
		{
			g.drawString("Press SPACE to continue.", 200, 100);
			pause = false;
		}
	}

	
	/**
	 * Any key hides the welcome text. SPACE asks the timer task to restart the rally, or closes
	 * the window once the game is over.
	 */
	public synchronized void keyPressed(KeyEvent e) {
		 key_code = e.getKeyCode();
		 key_table[key_code & 255] = true;
		 start = false;
		 if(e.getKeyCode() == KeyEvent.VK_SPACE)
		 {
			 pressed = true;
			 if(ingame == false)
				 frame.dispose();
		 }
		 

	}
	/**
	 * Releasing a jump key makes that player's next move drop back to y 380.
	 */
	public synchronized void keyReleased(KeyEvent e)
	{
		if(e.getKeyCode() == KeyEvent.VK_W)
			p1.resetState();
		if(e.getKeyCode() == KeyEvent.VK_UP)
			p2.resetState();
		key_table[e.getKeyCode() & 255] = false;
		key_code = 0;
	}

	@Override
	public void keyTyped(KeyEvent e) {}
	
	/**
	 * Called every tick with the held key, so holding D adds 15 pixels per tick. Player 1 is
	 * limited to x 1..269 by these checks and player 2 to 421..679.
	 */
	public void moves(int curr)
	{
		if(curr == KeyEvent.VK_A && p1.getX()>0) 
			p1.setDX(-15);
		if(curr == KeyEvent.VK_D && p1.getX()<(400-120-10)) 
			p1.setDX(15);
		if(curr == KeyEvent.VK_W) 
			p1.jump();
		
		if(curr == KeyEvent.VK_LEFT && p2.getX()>420) 
			p2.setDX(-15);
		if(curr == KeyEvent.VK_RIGHT && p2.getX()<(800-120)) 
			p2.setDX(15);
		if(curr == KeyEvent.VK_UP) 
			p2.jump();
	
	}
	
	class ScheduleTask extends TimerTask
	{
		public void run()
		{
			// A restart needs both a finished point and a SPACE press. The ball serves from the
			// scorer's side, and a scorer of 0 leaves it where it is.
			if(!running && pressed)
			{
				p1.resetPos();
				p2.resetPos();
				vb.setPos(scorer);
				running = true;
				pressed = false;
				vb.setFloor(false);
			}
			moves(key_code);
			
			p1.move();
			p2.move();
			vb.move();
			checkCollision();
			repaint();
			System.out.println(vb.getX());
		}
	}
	/**
	 * Errors from the Boo and Pf calls are caught, so the game still ends when no Boo exists.
	 * Cancelling the timer ends all ticks and task-driven repaints.
	 */
	public void stopGame()
	{
		try {
			Boo.getBoo().playVBall();
			Boo.getBoo().setActive(true);
			Pf.getPf().setActive(true);
		}catch(Exception e) {}
		
		actionButtons buttons = new actionButtons();
		buttons.setActive(false);
		ingame = false;
		timer.cancel();
	}
	
}
