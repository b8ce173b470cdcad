/*
 * Click handler for the pet's action buttons, where buttonID picks the action: 0 eats the first
 * food, 1 showers, 2 toggles sleep, 3 takes the first drug, 4 opens a separate mini-game window
 * and 5 plays the console. Each animation panel comes from iPanel and runs on a new thread. The
 * eating, shower and console panels are also handed this listener.
 */
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class actionButtons extends MouseAdapter{

	private labeltton button;
	private Panelko pane;
	private int buttonID;
	/**
	 * Static, so one flag is shared by every instance. Each call of the four-argument constructor
	 * resets it to false.
	 */
	private static boolean active;
	
	private JPanel[] iPanel;
	
	public actionButtons(labeltton b, Panelko p, JPanel[] j, int x){
		
		button = b;
		pane = p;
		iPanel = j;
		buttonID = x;
		active = false;
		
	}
	
	public actionButtons(){}
	
	public void mouseClicked(MouseEvent e){
		
		Boo boo = Boo.getBoo();
		
		// Needs at least one food item. Item 0 is given to the animation, eaten, then removed, so
		// the next click uses the next item.
		if((buttonID == 0) && (boo.getFood().size() > 0)) {
			if(active == false){
				Thread t1 = new Thread((Edibles)iPanel[buttonID]);
				((Edibles) iPanel[buttonID]).updateEdible(boo.getFood().get(0),this);
				t1.start();
				boo.eatFood();
				boo.getFood().remove(0);
			}
		}
		
		if(buttonID == 1) {
			if(active == false) {
				try {
					// If the sound cannot be loaded, only a message is printed; the shower
					// animation still starts.
					Music.shower();
				} catch (IOException e1) {
					System.out.println("File not Found");
				}
				Thread t1 = new Thread((Cleaner)iPanel[buttonID]);
				((Cleaner)iPanel[buttonID]).updateCleaner(this);

				t1.start();
			}
		}
		
		// Sleep ignores the active flag: an awake Boo is put to sleep with an animation, a
		// sleeping one is woken.
		if(buttonID == 2){
			if(boo.isAwake()){
				
				Thread t1 = new Thread((Sleeper)iPanel[buttonID]);
				((Sleeper)iPanel[buttonID]).updateSleeper();
				boo.sleep();
				t1.start();
			}else{
				boo.wake();
			}

		}
		
		if((buttonID == 3) && (boo.getDrugs().size() > 0)) {
			if(active == false){
				// Drugs reuse the eating panel at index 0 rather than a panel of their own.
				Thread t1 = new Thread((Edibles)iPanel[0]);
				((Edibles) iPanel[0]).updateEdible(boo.getDrugs().get(0),this);
				t1.start();
				boo.doDrugs();
				boo.getDrugs().remove(0);
			}
		}
		
		if(buttonID == 4) {
					
			// Costs 15 stamina; with exactly 15 the check 15-15 >= 0 passes. It sets active and
			// pauses Boo and Pf before opening the game window. That window ignores its close
			// button.
			if((boo.getStamina()-15 >= 0) && (active == false)) {
				setActive(true);
				boo.setActive(false);
				Pf.getPf().setActive(false);
				
				JFrame frame = new JFrame("MY BOO");
				frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
				frame.setPreferredSize(new Dimension(800,600));
				Canvas c = new Canvas(frame);
				frame.setContentPane(c);
				frame.addKeyListener(c);
				frame.setResizable(false);
				frame.setVisible(true);
				frame.pack();
				frame.setLocationRelativeTo(null);	

				
			}
		}
		
		if(buttonID == 5) {
		
			if((boo.getStamina()-5 >= 0 && (active==false))) {
				// The console panel sits at index 3 even though its button ID is 5; it needs 5
				// stamina.
				Thread t1 = new Thread((Player)iPanel[3]); //index for iPanel
				((Player)iPanel[3]).updatePlayer(this);
				t1.start();
				boo.playConsole();
			}
		}
		
	}
	
	public void mouseEntered(MouseEvent e){
		
		// a hover picture that could not be read leaves the button as it is
		if(button.hoveredIcon != null)
			button.setIcon(new ImageIcon(button.hoveredIcon));
		
	}
	
	public void mouseExited(MouseEvent e){
		
		button.setIcon(new ImageIcon(button.icon));
		
	}

	public void setActive(boolean b) {
		active = b;

	}
	
}
