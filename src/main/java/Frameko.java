import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.OverlayLayout;

//the game screen: status bar, room panels and buttons over the room background
public class Frameko {

	public Panelko mypanel;

	public Frameko() {
		mypanel = new Panelko();

		// actionButtons and navButtons index these: 0 kitchen, 1 bathroom, 2 bedroom, 3 playroom
		JPanel[] iPanel = { new Edibles(), new Cleaner(), new Sleeper(), new Player() };
		String[] rooms = { "kitchen", "bathroom", "bedroom", "playroom" };
		String[] actions = { "eat", "bath", "sleep", "medicine", "volleyball", "console" };
		int[] roomOf = { 0, 1, 2, 0, 3, 3 };
		labeltton[] iButton = new labeltton[actions.length];

		// the room panels and pf lie over the same area, each drawing at its own coordinates
		JPanel middle = new JPanel();
		middle.setLayout(new OverlayLayout(middle));
		middle.setOpaque(false);
		Pf pf = new Pf();
		pf.setOpaque(false);
		middle.add(pf);

		JPanel buttons = new JPanel();
		buttons.setOpaque(false);

		for(int n=0;n<rooms.length;n++) {
			labeltton room = new labeltton(new File("button/" + rooms[n] + ".png"), new File("button/" + rooms[n] + "_hovered.png"), new File("PICS/" + rooms[n] + ".png"));
			room.addMouseListener(new navButtons(room, mypanel, iButton, iPanel, n));
			buttons.add(room);
			iPanel[n].setOpaque(false);
			iPanel[n].setVisible(n == 2);	//the game opens in the bedroom
			middle.add(iPanel[n]);
		}
		for(int id=0;id<actions.length;id++) {
			iButton[id] = new labeltton(new File("button/" + actions[id] + ".png"), new File("button/" + actions[id] + "_hovered.png"), new File("PICS/" + rooms[roomOf[id]] + ".png"));
			iButton[id].addMouseListener(new actionButtons(iButton[id], mypanel, iPanel, id));
			iButton[id].setVisible(id == 2);
			buttons.add(iButton[id]);
		}

		mypanel.add(new StatusBar(), BorderLayout.NORTH);
		mypanel.add(middle, BorderLayout.CENTER);
		mypanel.add(buttons, BorderLayout.SOUTH);
	}
}
