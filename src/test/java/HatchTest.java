/*
 * Presses Play on the title screen, then answers the naming dialog through its own widgets three
 * times. It checks that an empty name and a cancel both bring the dialog back, and that the egg is
 * broken by the first prompt. It ends when the named Boo's thread runs over the game screen.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

// hatch and name
class HatchTest {

	// answers the name dialog by typing the name and pressing the button
	static void answer(String name, String button) throws Exception {
		// JOptionPane titles an input dialog "Input" by default, which is how the prompt is found.
		JDialog dialog = (JDialog) Game.window("Input");
		Game.all(dialog.getContentPane(), JTextField.class).get(0).setText(name);
		for(JButton b : Game.all(dialog.getContentPane(), JButton.class))
			if(b.getText().equals(button))
				EventQueue.invokeAndWait(b::doClick);
		// Waiting for this dialog to close keeps the next answer from finding the same dialog
		// again.
		Game.waitFor(() -> !dialog.isShowing(), 5000);
	}

	@Test
	void playHatchesTheEggAndAsksUntilTheBooIsNamed() throws Exception {
		JFrame frame = TitleTest.start();
		JButton play = Game.all(frame.getContentPane(), JButton.class).get(0);
		Game.mouse(play, MouseEvent.MOUSE_RELEASED);
		EggMain egg = Game.all(frame.getContentPane(), EggMain.class).get(0);

		// An empty OK leaves the name empty, so EggMain's loop asks again.
		answer("", "OK");
		// EggMain sets choice 4 after the twelve wobbles and before asking.
		assertEquals(4, egg.egg.choice);
		// Cancel returns null, which also asks again.
		answer("Pip", "Cancel");
		answer("Pip", "OK");

		Game.waitFor(() -> Boo.getBoo() != null && Boo.getBoo().isAlive(), 5000);
		assertEquals("Pip", Boo.getBoo().getBName());
		assertTrue(frame.getContentPane() instanceof Panelko);
		assertEquals(1, Game.all(frame.getContentPane(), StatusBar.class).size());
	}
}
