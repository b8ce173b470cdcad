/*
 * Builds the game's 800x600 start window: a Background panel holding a title logo, an animated
 * Center panel and a Play and an Exit image button. initializeMedia fills the static images and
 * the music stream, and main builds the icons from them, so it must run first. Releasing Play
 * swaps the background panel for an EggMain panel, hands it the same music stream and runs it on a
 * new thread. Releasing Exit ends the process. main never returns; it loops, repainting the
 * animated panel about three times a second.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

public class TestMain {


	/**
	 * Filled by initializeMedia and read by main when it builds icons and the hover swaps.
	 */
	static BufferedImage logo1, play1, play2, exit1, exit2, bg;
	/**
	 * The one music stream: main starts it, and the Play handler passes the same object to EggMain
	 * through setAudio.
	 */
	static AudioStream BGmusic;
	static JFrame mainFrame;


	/**
	 * Reads five images and a wav stream from paths relative to the working directory. If any read
	 * fails, the later ones are skipped: it prints a message and opens a small dialog, and its OK
	 * button or close box ends the process. The method itself still returns normally after showing
	 * the dialog.
	 */
	public static void initializeMedia() {
		
		try {

			logo1 = ImageIO.read(new File("PICS/MYBOO2.png"));
			play1 = ImageIO.read(new File("PICS/PLAY.png"));
			play2 = ImageIO.read(new File("PICS/PLAY2.png"));
			exit1 = ImageIO.read(new File("PICS/EXIT.png"));
			exit2 = ImageIO.read(new File("PICS/EXIT2.png"));

			BGmusic = new AudioStream(new FileInputStream("MUSIC/BGmusic.wav"));
			
		} catch (Exception q) {
			System.out.println("\nFAILED TO READ IMAGE!\n");
			JFrame warning = new JFrame("Error!");
			warning.setPreferredSize(new Dimension(200, 100));
			warning.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			warning.setResizable(false);
			JPanel con = new JPanel();
			warning.setContentPane(con);
			JButton ok = new JButton("OK");
			ok.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					System.exit(0);
				}
			});
			con.add(new JLabel("FAILED TO READ IMAGE!"));
			con.add(ok);
			warning.setVisible(true);
			warning.pack();


		}

	}

	/**
	 * Returns null until main has created the frame.
	 */
	public static JFrame getFrame() {
		return mainFrame;
	}

	public static void main(String[] args) {
		
		mainFrame = new JFrame("MY BOO");
		mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		mainFrame.setPreferredSize(new Dimension(800,600));

		try{

			// Must come before any ImageIcon below, since those are built from the fields it
			// loads.
			initializeMedia();
	 
			JPanel mainPanel = new JPanel();
			mainPanel.setBorder(null);

			JPanel bgPanel = new Background();
			bgPanel.setLayout(new BorderLayout());
			bgPanel.setPreferredSize(new Dimension(800, 560));

			mainFrame.setContentPane(mainPanel);

			mainPanel.add(bgPanel);
			
			//PLAY BG MUSIC HERE

			AudioPlayer.player.start(BGmusic); 

			JPanel title = new JPanel();
			// Alpha 0 makes the panel transparent so the Background painting shows through; the
			// same is done for the menu and button panels.
			title.setBackground(new Color(0,0,0,0));

			JLabel logo = new JLabel();
			logo.setIcon(new ImageIcon(logo1)); 

			title.add(logo);

			Center movingBOO = new Center();
			movingBOO.setBackground(null);

			JPanel menu = new JPanel();
			menu.setLayout(new GridBagLayout());

			menu.setBackground(new Color(0,0,0,0));

			JPanel buttons = new JPanel();
			
			buttons.setLayout(new FlowLayout());

			buttons.setPreferredSize(new Dimension(300, 180));
			buttons.setBackground(new Color(0,0,0,0));

			JButton play = new JButton();

			play.setIcon(new ImageIcon(play1));
			play.setBorder(null);

			play.addMouseListener(new MouseListener() {
				public void mouseClicked(MouseEvent e) {

				}
				// Hover swaps play1 for play2, and mouseExited restores play1.
				public void mouseEntered(MouseEvent e) {
					play.setIcon(new ImageIcon(play2));
				}
				public void mouseExited(MouseEvent e) {					
					play.setIcon(new ImageIcon(play1));
				}
				public void mousePressed(MouseEvent e) {

				}
				// The game starts on release, not on click. The new panel takes bgPanel's place in
				// the same content pane; revalidate lays it out and repaint clears the old menu
				// from the screen.
				public void mouseReleased(MouseEvent e) {

					EggMain eggMain = new EggMain();
					eggMain.setPreferredSize(new Dimension(800, 600));
					
					eggMain.setAudio(BGmusic);
					
					mainPanel.remove(bgPanel);
					mainPanel.add(eggMain);
					mainPanel.revalidate();
					mainPanel.repaint();

					// EggMain is run as a Runnable on its own thread, so this event handler
					// returns at once.
					Thread t = new Thread(eggMain);
					t.start();
				}
			});

			JButton exit = new JButton();

			exit.setIcon(new ImageIcon(exit1));

			exit.setBorder(null);

			exit.addMouseListener(new MouseListener() {
				public void mouseClicked(MouseEvent e) {

				}
				public void mouseEntered(MouseEvent e) {
					exit.setIcon(new ImageIcon(exit2));
				}
				public void mouseExited(MouseEvent e) {					
					exit.setIcon(new ImageIcon(exit1));
				}
				public void mousePressed(MouseEvent e) {

				}
				// Releasing the mouse over Exit ends the JVM immediately.
				public void mouseReleased(MouseEvent e) {
					System.exit(0);
				}
			});

			buttons.add(play);
			buttons.add(exit);

			menu.add(buttons);

			bgPanel.add(title, BorderLayout.NORTH);
			bgPanel.add(movingBOO, BorderLayout.CENTER);
			bgPanel.add(menu, BorderLayout.SOUTH);

			// pack sizes the frame from the preferred sizes, so the content is 800x600. Centering
			// with setLocationRelativeTo(null) then uses that size.
			mainFrame.pack();
			mainFrame.setResizable(false);
			mainFrame.setVisible(true);
			mainFrame.setLocationRelativeTo(null);    

			// This keeps the main thread alive forever. Each pass sleeps 333 ms and then repaints
			// movingBOO, about three frames a second, even after Play has removed it from view. An
			// interrupt just skips to the next pass.
			while(true){

				try{
					Thread.sleep(333);
					movingBOO.repaint();
				}catch(InterruptedException e) {}

			} 

		}catch(Exception q){

		}

	} 

}
