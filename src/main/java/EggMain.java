import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

//the egg hatches, the boo is named and the game takes over the window
public class EggMain extends JPanel implements Runnable {

	AudioStream audio;
	Center egg = new Center();

	public EggMain() {
		setLayout(new BorderLayout());
		add(egg);
	}

	public void setAudio(AudioStream a) {
		audio = a;
	}

	public void run() {
		// the egg wobbles about four seconds, then breaks
		for(int i=0;i<12;i++) {
			try {
				Thread.sleep(333);
			} catch(InterruptedException e) {}
			egg.repaint();
		}
		egg.choice = 4;
		egg.repaint();

		// an empty or cancelled name asks again
		String name = null;
		while(name == null || name.isEmpty())
			name = JOptionPane.showInputDialog(this, "Name your Boo:");

		AudioPlayer.player.stop(audio);

		// the boo must exist before the game screen paints
		Frameko game = new Frameko();
		Boo boo = new Boo(game);
		boo.setBName(name);

		JFrame frame = TestMain.getFrame();
		frame.setContentPane(game.mypanel);
		frame.revalidate();
		frame.repaint();

		boo.start();
		new Thread(Pf.getPf()).start();
	}
}
