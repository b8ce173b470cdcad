/*
 * start runs TestMain.main on a daemon thread and waits for its frame, and HatchTest reuses it.
 * The tests check the title screen, the error window for a missing picture, and that releasing
 * Exit ends the JVM. The exit test launches ReleaseExit in a child JVM with the current java
 * command and class path, so System.exit there cannot end the test run.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

// title screen, exit
class TitleTest {

	static JFrame start() throws InterruptedException {
		// MouseEvent's class set-up takes the toolkit's lock: left until the window shows under
		// the pointer, it can deadlock with the toolkit thread's crossing event
		MouseEvent.getMouseModifiersText(0);
		Thread main = new Thread(() -> TestMain.main(new String[0]));
		// As a daemon, the game thread does not keep the JVM alive once the tests finish.
		main.setDaemon(true);
		main.start();
		Game.waitFor(() -> TestMain.getFrame() != null && TestMain.getFrame().isShowing(), 10000);
		return TestMain.getFrame();
	}

	@Test
	void titleScreenWobblesTheEggAndSwapsPlayOnHover() throws Exception {
		JFrame frame = start();
		assertEquals("MY BOO", frame.getTitle());
		assertEquals(new Dimension(800, 600), frame.getSize());
		assertNotNull(TestMain.BGmusic);

		Center egg = Game.all(frame.getContentPane(), Center.class).get(0);
		int choice = egg.choice;
		// The egg's picture choice is expected to change within two seconds.
		Game.waitFor(() -> egg.choice != choice, 2000);

		JButton play = Game.all(frame.getContentPane(), JButton.class).get(0);
		Game.mouse(play, MouseEvent.MOUSE_ENTERED);
		// Entering swaps Play to play2 and leaving puts play1 back.
		assertSame(TestMain.play2, ((ImageIcon) play.getIcon()).getImage());
		Game.mouse(play, MouseEvent.MOUSE_EXITED);
		assertSame(TestMain.play1, ((ImageIcon) play.getIcon()).getImage());
	}

	@Test
	void missingPictureOpensTheErrorWindow() throws Throwable {
		// initializeMedia reads pictures, and with EXIT2.png gone it is expected to open an
		// "Error!" frame.
		Game.without("PICS/EXIT2.png", () -> TestMain.initializeMedia());
		JFrame error = (JFrame) Game.window("Error!");
		assertEquals("FAILED TO READ IMAGE!", Game.all(error.getContentPane(), JLabel.class).get(0).getText());
		error.dispose();
	}

	@Test
	void releasingExitEndsTheProgram() throws Exception {
		String java = ProcessHandle.current().info().command().get();
		// inheritIO sends the child's output to this test's console.
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ReleaseExit.class.getName()).inheritIO().start();
		// waitFor returns false if 60 seconds pass, and exit value 0 means Exit ended the program
		// before the fallback exit(1).
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
	}

	// runs in its own JVM: the title screen, then Exit released; exit code 1 if it stays open
	static class ReleaseExit {
		public static void main(String[] args) throws Exception {
			List<JButton> buttons = Game.all(start().getContentPane(), JButton.class);
			Game.mouse(buttons.get(1), MouseEvent.MOUSE_RELEASED);
			// Five seconds give the release time to end the JVM before the fallback exit.
			Thread.sleep(5000);
			System.exit(1);
		}
	}
}
