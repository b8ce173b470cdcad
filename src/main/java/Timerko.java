/*
 * Counts time down by one each second on a Swing timer started at construction; at zero it stops
 * the timer and resets time to 300.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class Timerko implements ActionListener{

	Timer clock;
	int time;
	
	public Timerko(int time) {
		clock = new Timer(1000, this);
		
		this.time = time;
		clock.start();
	}
	
	public void actionPerformed(ActionEvent e) {
		if(e.getSource() == clock) {
			
			if(time == 0) {
				clock.stop();
				time = 300;
			} else {
				time--;
			}
			
		}
		
	}
	
	 
}
