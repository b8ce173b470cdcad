/*
 * Click handler for the navigation tabs. frame 0 to 3 picks which iPanel page is visible and which
 * action buttons show: 0 shows eating with buttons 0 and 3, 1 shows shower, 2 shows sleep, 3 shows
 * the console page with buttons 4 and 5. It then has Panelko paint this tab's background picture.
 * The arrays need at least 4 panels and 6 buttons.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class navButtons extends MouseAdapter{

	BufferedImage bgpic;
	
	labeltton button;
	labeltton[] iButton;
	
	JPanel[] iPanel;
	
	Panelko pane;
	
	int frame;
	
	public navButtons(labeltton button, Panelko pane, labeltton[] iButton, JPanel[] iPanel, int frame){
		
		this.button = button;
		this.iButton = iButton;
		this.iPanel = iPanel;
		
		this.pane = pane;
		// Taken once here, so a later change to the button's background picture is not seen.
		bgpic = button.background;
		
		this.frame = frame;
		
	}
	
	
	public void mouseClicked(MouseEvent e){
		
		// Every tab switch wakes Boo first, so leaving the sleep page ends a nap.
		Boo.getBoo().wake();
		
		if(frame == 0) {
			iButton[frame].setVisible(true);
			iPanel[frame].setVisible(true);
			iPanel[1].setVisible(false);
			iPanel[2].setVisible(false);
			iPanel[3].setVisible(false);
			iButton[1].setVisible(false);
			iButton[2].setVisible(false);
			iButton[3].setVisible(true);
			iButton[4].setVisible(false);
			iButton[5].setVisible(false);
		}
		
		if(frame == 1) {
			iButton[frame].setVisible(true);
			iPanel[frame].setVisible(true);
			iPanel[0].setVisible(false);
			iPanel[2].setVisible(false);
			iPanel[3].setVisible(false);
			iButton[0].setVisible(false);
			iButton[2].setVisible(false);
			iButton[3].setVisible(false);
			iButton[4].setVisible(false);
			iButton[5].setVisible(false);
		}

		if(frame == 2) {
			iButton[frame].setVisible(true);
			iPanel[frame].setVisible(true);
			// Reactivates Boo and Pf, undoing the pause made when action button 4 starts the mini
			// game.
			Boo.getBoo().setActive(true);
			Pf.getPf().setActive(true);
			iPanel[0].setVisible(false);
			iPanel[1].setVisible(false);
			iPanel[3].setVisible(false);
			iButton[0].setVisible(false);
			iButton[1].setVisible(false);
			iButton[3].setVisible(false);
			iButton[4].setVisible(false);
			iButton[5].setVisible(false);
		}

		// The console page shows no tab-matching button of its own; its actions are buttons 4 and
		// 5.
		if(frame == 3) {
			iPanel[frame].setVisible(true);
			iPanel[0].setVisible(false);
			iPanel[1].setVisible(false);
			iPanel[2].setVisible(false);
			iButton[0].setVisible(false);
			iButton[1].setVisible(false);
			iButton[2].setVisible(false);
			iButton[3].setVisible(false);
			iButton[4].setVisible(true);
			iButton[5].setVisible(true);
		}
		
		System.out.println(frame);
		
	// Passes the frame number with the picture so Panelko can tell which page it is painting.
	pane.updateBG(bgpic, frame);
	pane.repaint();
		
	}
	
	public void mouseEntered(MouseEvent e){
		
		// a hover picture that could not be read leaves the button as it is
		if(button.hoveredIcon != null)
			button.setIcon(new ImageIcon(button.hoveredIcon));
		
	}
	
	public void mouseExited(MouseEvent e){
		
		button.setIcon(new ImageIcon(button.icon));
		
	}
	
}
