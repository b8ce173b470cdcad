/*
 * Builds and shows a separate SHOP window where the player spends coins on four foods and four
 * pills, with an exit label that returns to the main game. Each price label has its own mouse
 * listener. Hovering enlarges the price and turns it red. A press reads the coin count from the
 * status bar's coin label and subtracts the price. When the result is not negative, it writes the
 * result back to that label and to this window's coin label and adds a new Food or Drugs object to
 * Boo's lists. The constructor does everything from loading pictures to packing and showing the
 * frame, so creating a Shop is enough to open it, and the balance exists only as label text.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Shop extends JPanel{
	//create panels
	JPanel foodROW, medicineROW, bottom, shop, foodPRICE,medPRICE, top;
	/**
	 * Static, so every Shop constructed overwrites the one background picture shared by all
	 * instances.
	 */
	static BufferedImage bg;
	BufferedImage burgerP, appleP, pizzaP, bananaP, med1P, med2P, med3P, med4P, coinImage,exit1, exit2;
	JLabel burgerPRICE, applePRICE, pizzaPRICE, bananaPRICE, coinPIC, pill1, pill2, pill3, pill4,exit;
	/**
	 * Static and reassigned by each constructor, so the purchase handlers of any open Shop write
	 * the new balance into the label of the most recently built Shop.
	 */
	static JLabel coinL;
	Font priceFont = new Font("Calibri", Font.BOLD, 30);
	Font hoveredPriceFont = new Font("Verdana", Font.BOLD, 35);
	/**
	 * Scratch value shared by all eight purchase handlers; it keeps the last computed balance,
	 * which is negative after a refused purchase.
	 */
	int total = 0;
	StatusBar sb;
	Font myFont = new Font("Calibri", Font.BOLD, 20);
	JFrame frame;
	
	public Shop(StatusBar sb){
		this.sb = sb;
		// A picture that can't be read stays null and its place stays empty; the error is only printed.
		burgerP = read("PICS/food2.png");
		appleP = read("PICS/food1.png");
		pizzaP = read("PICS/food4.png");
		bananaP = read("PICS/food3.png");
		med1P = read("PICS/pill1.png");
		med2P = read("PICS/pill2.png");
		med3P = read("PICS/pill3.png");
		med4P = read("PICS/pill4.png");
		bg = read("PICS/shopBG.png");
		coinImage = read("PICS/coin.png");
		exit1 = read("PICS/EXIT.png");
		exit2 = read("PICS/EXIT2.png");
		
		//create JPanel for the shop
		setLayout(new GridBagLayout());
		// A fully transparent color (alpha 0), so the frame's background picture shows through the
		// panels.
		setBackground(new Color (0, 0, 0, 0));
		
		shop = new JPanel();
		shop.setLayout(new FlowLayout());
		// Each row added below is 750 wide, so this 750-wide FlowLayout cannot fit two on one line
		// and stacks them top to bottom: food pictures, food prices, pill pictures, pill prices,
		// exit.
		shop.setPreferredSize(new Dimension(750,420));
		shop.setBackground(new Color (0, 0, 0, 0));
		
		//create panels inside shop
		foodROW = new JPanel(); //ROW 1: food
		foodROW.setLayout(new GridLayout(1,4)); //grid layout with four slots
		foodROW.setPreferredSize(new Dimension(750,100));
		foodROW.setBackground(Color.WHITE);
		// Each picture gets its own cell of the four-column grid, and the price labels are added
		// to foodPRICE in the same order so each price lines up under its picture.
		foodROW.add(new JLabel(labeltton.iconOf(burgerP))); //burger
		foodROW.add(new JLabel(labeltton.iconOf(appleP))); //apple
		foodROW.add(new JLabel(labeltton.iconOf(pizzaP)));//pizza
		foodROW.add(new JLabel(labeltton.iconOf(bananaP)));//banana
		
		//ROW 2: prices (food)
		burgerPRICE = new JLabel("10", SwingConstants.CENTER);
		// The text shown here and the amount subtracted in mousePressed are separate literals, so
		// changing a price means changing both.
		burgerPRICE.setFont(priceFont);
		burgerPRICE.setForeground(Color.WHITE);
		burgerPRICE.addMouseListener(new MouseListener(){
			// Hover feedback only: entering swaps to the larger red font and leaving restores the
			// normal white one, and every price label repeats this pair.
			public void mouseEntered(MouseEvent e) {
				burgerPRICE.setFont(hoveredPriceFont);
				burgerPRICE.setForeground(Color.RED);
			}
			public void mouseExited(MouseEvent e){
				burgerPRICE.setFont(priceFont);
				burgerPRICE.setForeground(Color.WHITE);
			}
			public void mouseClicked(MouseEvent e){}

			// The purchase happens on press, not click; the sound plays first and any exception
			// from it is swallowed, so it plays even when the purchase is then refused.
			public void mousePressed(MouseEvent e) {
				try{
					Music.cashregister();
				}catch(Exception er){}
				// The balance is parsed from the coin text of the static StatusBar.getStatusBar()
				// instance each time, so that label must hold a plain integer or parseInt throws;
				// for example "25" gives 25 - 10 = 15.
				total = Integer.parseInt((sb.getStatusBar().getCoin()).getText()) - 10;
				// Zero is allowed: with exactly 10 coins the burger is bought and the balance
				// becomes 0, while with 5 coins 5 - 10 = -5, so only the dialog appears and no
				// label or list changes.
				if(total>=0) {
					(sb.getStatusBar().getCoin()).setText(Integer.toString(total));
					coinL.setText(Integer.toString(total));
					// Each handler passes its own constructor argument to Food or Drugs; the
					// burger, though first in the row, passes 2, so the argument does not follow
					// the left-to-right slot order.
					Boo.getBoo().getFood().add(new Food(2));
				}else {
					JOptionPane.showMessageDialog(null, "YOU DO NOT HAVE ENOUGH COINS!", "OOPS!", JOptionPane.INFORMATION_MESSAGE);
				}
			}

			public void mouseReleased(MouseEvent e){}

		});
		applePRICE = new JLabel("8", SwingConstants.CENTER);
		applePRICE.setFont(priceFont);
		applePRICE.setForeground(Color.WHITE);
		applePRICE.addMouseListener(new MouseListener(){
			public void mouseEntered(MouseEvent e) {
				applePRICE.setFont(hoveredPriceFont);
				applePRICE.setForeground(Color.RED);
			}
			public void mouseExited(MouseEvent e){
				applePRICE.setFont(priceFont);
				applePRICE.setForeground(Color.WHITE);
			}
			public void mouseClicked(MouseEvent e){}

			public void mousePressed(MouseEvent e) {
				try{
					Music.cashregister();
				}catch(Exception er){}
				// With 12 coins the apple leaves 12 - 8 = 4; with 7 coins, 7 - 8 = -1 is refused.
				total = Integer.parseInt((sb.getStatusBar().getCoin()).getText()) - 8;
				if(total>=0) {
					(sb.getStatusBar().getCoin()).setText(Integer.toString(total));
					coinL.setText(Integer.toString(total));
					Boo.getBoo().getFood().add(new Food(1));
				}else {
					JOptionPane.showMessageDialog(null, "YOU DO NOT HAVE ENOUGH COINS!", "OOPS!", JOptionPane.INFORMATION_MESSAGE);
				}
			}

			public void mouseReleased(MouseEvent e){}

		});
		pizzaPRICE = new JLabel("10", SwingConstants.CENTER);
		pizzaPRICE.setFont(priceFont);
		pizzaPRICE.setForeground(Color.WHITE);
		pizzaPRICE.addMouseListener(new MouseListener(){
			public void mouseEntered(MouseEvent e) {
				pizzaPRICE.setFont(hoveredPriceFont);
				pizzaPRICE.setForeground(Color.RED);
			}
			public void mouseExited(MouseEvent e){
				pizzaPRICE.setFont(priceFont);
				pizzaPRICE.setForeground(Color.WHITE);
			}
			public void mouseClicked(MouseEvent e){}

			public void mousePressed(MouseEvent e) {
				try{
					Music.cashregister();
				}catch(Exception er){}
				total = Integer.parseInt((sb.getStatusBar().getCoin()).getText()) - 10;
				if(total>=0) {
					(sb.getStatusBar().getCoin()).setText(Integer.toString(total));
					coinL.setText(Integer.toString(total));
					Boo.getBoo().getFood().add(new Food(4));
				}else {
					JOptionPane.showMessageDialog(null, "YOU DO NOT HAVE ENOUGH COINS!", "OOPS!", JOptionPane.INFORMATION_MESSAGE);
				}
			}

			public void mouseReleased(MouseEvent e){}
		});
		bananaPRICE = new JLabel("8", SwingConstants.CENTER);
		bananaPRICE.setFont(priceFont);
		bananaPRICE.setForeground(Color.WHITE);
		bananaPRICE.addMouseListener(new MouseListener(){
			public void mouseEntered(MouseEvent e) {
				bananaPRICE.setFont(hoveredPriceFont);
				bananaPRICE.setForeground(Color.RED);
			}
			public void mouseExited(MouseEvent e){
				bananaPRICE.setFont(priceFont);
				bananaPRICE.setForeground(Color.WHITE);
			}
			public void mouseClicked(MouseEvent e){}

			public void mousePressed(MouseEvent e) {
				try{
					Music.cashregister();
				}catch(Exception er){}
				total = Integer.parseInt((sb.getStatusBar().getCoin()).getText()) - 8;
				if(total>=0) {
					(sb.getStatusBar().getCoin()).setText(Integer.toString(total));
					coinL.setText(Integer.toString(total));
					Boo.getBoo().getFood().add(new Food(3));
				}else {
					JOptionPane.showMessageDialog(null, "YOU DO NOT HAVE ENOUGH COINS!", "OOPS!", JOptionPane.INFORMATION_MESSAGE);
				}
			}

			public void mouseReleased(MouseEvent e){}
		});
		//food price panel
		foodPRICE = new JPanel();
		// Four columns matching foodROW's four pictures in the same order, so each price sits
		// under its item.
		foodPRICE.setLayout(new GridLayout(1,4)); //grid layout with four slots
		foodPRICE.setPreferredSize(new Dimension(750,50));
		foodPRICE.setBackground(Color.BLACK);
		foodPRICE.add(burgerPRICE); //burger
		foodPRICE.add(applePRICE); //apple
		foodPRICE.add(pizzaPRICE);//pizza
		foodPRICE.add(bananaPRICE);//banana

		//ROW 3: medicine
		medicineROW = new JPanel();
		medicineROW.setLayout(new GridLayout(1,4)); //grid layout with four slots
		medicineROW.setPreferredSize(new Dimension(750,100));
		medicineROW.setBackground(Color.WHITE);
		medicineROW.add(new JLabel(labeltton.iconOf(med1P))); //pill1
		medicineROW.add(new JLabel(labeltton.iconOf(med2P))); //pill2
		medicineROW.add(new JLabel(labeltton.iconOf(med3P)));//pill3
		medicineROW.add(new JLabel(labeltton.iconOf(med4P)));//pill4

		//ROW 4: medicine prices
		pill1 = new JLabel("30", SwingConstants.CENTER);
		// Every pill costs 30; as with the food labels, the displayed text and the amount
		// subtracted below must be kept equal.
		pill1.setFont(priceFont);
		pill1.setForeground(Color.WHITE);
		pill1.addMouseListener(new MouseListener(){
			public void mouseEntered(MouseEvent e) {
				pill1.setFont(hoveredPriceFont);
				pill1.setForeground(Color.RED);
			}
			public void mouseExited(MouseEvent e){
				pill1.setFont(priceFont);
				pill1.setForeground(Color.WHITE);
			}
			public void mouseClicked(MouseEvent e){}

			public void mousePressed(MouseEvent e) {
				try{
					Music.cashregister();
				}catch(Exception er){}
				total = Integer.parseInt((sb.getStatusBar().getCoin()).getText()) - 30;
				if(total>=0) {
					(sb.getStatusBar().getCoin()).setText(Integer.toString(total));
					coinL.setText(Integer.toString(total));
					// Pills go into Boo's drugs list rather than the food list, and the other pill
					// handlers differ only in the Drugs argument.
					Boo.getBoo().getDrugs().add(new Drugs(1));
				}else {
					JOptionPane.showMessageDialog(null, "YOU DO NOT HAVE ENOUGH COINS!", "OOPS!", JOptionPane.INFORMATION_MESSAGE);
				}
			}
			public void mouseReleased(MouseEvent e){}

		});
		pill2 = new JLabel("30", SwingConstants.CENTER);
		pill2.setFont(priceFont);
		pill2.setForeground(Color.WHITE);
		pill2.addMouseListener(new MouseListener(){
			public void mouseEntered(MouseEvent e) {
				pill2.setFont(hoveredPriceFont);
				pill2.setForeground(Color.RED);
			}
			public void mouseExited(MouseEvent e){
				pill2.setFont(priceFont);
				pill2.setForeground(Color.WHITE);
			}
			public void mouseClicked(MouseEvent e){}

			public void mousePressed(MouseEvent e) {
				try{
					Music.cashregister();
				}catch(Exception er){}
				total = Integer.parseInt((sb.getStatusBar().getCoin()).getText()) - 30;
				if(total>=0) {
					(sb.getStatusBar().getCoin()).setText(Integer.toString(total));
					coinL.setText(Integer.toString(total));
					Boo.getBoo().getDrugs().add(new Drugs(2));
				}else {
					JOptionPane.showMessageDialog(null, "YOU DO NOT HAVE ENOUGH COINS!", "OOPS!", JOptionPane.INFORMATION_MESSAGE);
				}
			}

			public void mouseReleased(MouseEvent e){}

		});
		pill3 = new JLabel("30", SwingConstants.CENTER);
		pill3.setFont(priceFont);
		pill3.setForeground(Color.WHITE);
		pill3.addMouseListener(new MouseListener(){
			public void mouseEntered(MouseEvent e) {
				pill3.setFont(hoveredPriceFont);
				pill3.setForeground(Color.RED);
			}
			public void mouseExited(MouseEvent e){
				pill3.setFont(priceFont);
				pill3.setForeground(Color.WHITE);
			}
			public void mouseClicked(MouseEvent e){}

			public void mousePressed(MouseEvent e) {
				try{
					Music.cashregister();
				}catch(Exception er){}
				total = Integer.parseInt((sb.getStatusBar().getCoin()).getText()) - 30;
				if(total>=0) {
					(sb.getStatusBar().getCoin()).setText(Integer.toString(total));
					coinL.setText(Integer.toString(total));
					Boo.getBoo().getDrugs().add(new Drugs(3));
				}else {
					JOptionPane.showMessageDialog(null, "YOU DO NOT HAVE ENOUGH COINS!", "OOPS!", JOptionPane.INFORMATION_MESSAGE);
				}
			}
			public void mouseReleased(MouseEvent e){}

		});
		pill4 = new JLabel("30", SwingConstants.CENTER);
		pill4.setFont(priceFont);
		pill4.setForeground(Color.WHITE);
		pill4.addMouseListener(new MouseListener(){
			public void mouseEntered(MouseEvent e) {
				pill4.setFont(hoveredPriceFont);
				pill4.setForeground(Color.RED);
			}
			public void mouseExited(MouseEvent e){
				pill4.setFont(priceFont);
				pill4.setForeground(Color.WHITE);
			}
			public void mouseClicked(MouseEvent e){}

			public void mousePressed(MouseEvent e) {
				try{
					Music.cashregister();
				}catch(Exception er){}
				total = Integer.parseInt((sb.getStatusBar().getCoin()).getText()) - 30;
				if(total>=0) {
					(sb.getStatusBar().getCoin()).setText(Integer.toString(total));
					coinL.setText(Integer.toString(total));
					Boo.getBoo().getDrugs().add(new Drugs(4));
				}else {
					JOptionPane.showMessageDialog(null, "YOU DO NOT HAVE ENOUGH COINS!", "OOPS!", JOptionPane.INFORMATION_MESSAGE);
				}
			}
			public void mouseReleased(MouseEvent e){}

		});
		medPRICE = new JPanel();
		medPRICE.setLayout(new GridLayout(1,4)); //grid layout with four slots
		medPRICE.setPreferredSize(new Dimension(750,50));
		medPRICE.setBackground(Color.BLACK);
		medPRICE.add(pill1); //pill1
		medPRICE.add(pill2); //pill2
		medPRICE.add(pill3);//pill3
		medPRICE.add(pill4);//pill4


		bottom = new JPanel(); //Panel for Exit (return to the main frame)
		bottom.setBackground(Color.BLACK);
		bottom.setLayout(new FlowLayout(FlowLayout.CENTER));
		exit = new JLabel();
		exit.setIcon(labeltton.iconOf(exit1));
		exit.addMouseListener(new MouseListener(){
			public void mouseEntered(MouseEvent e) {
				// Guards the hover picture, which is null when its file failed to load.
				if(exit2 != null)
					exit.setIcon(new ImageIcon (exit2));
			}
			public void mouseExited(MouseEvent e){
				exit.setIcon(new ImageIcon (exit1));
			}
			public void mouseClicked(MouseEvent e){	}
			// Reactivating Boo and Pf here reverses the setActive(false) calls the status bar
			// makes when it opens the shop; the window itself is disposed on release.
			public void mousePressed(MouseEvent e){
				Boo.getBoo().setActive(true);
				Pf.getPf().setActive(true);
				try{
					Music.button();
				}catch(Exception er){}
			}
			// The frame field is assigned later in the constructor, but this listener can only
			// fire once the frame is shown, so it is set by then.
			public void mouseReleased(MouseEvent e){
				frame.dispose();
			}
		});
		bottom.add(exit);
		
		//Add all panels in the shop frame
		shop.add(foodROW);
		shop.add(foodPRICE);
		shop.add(medicineROW);
		shop.add(medPRICE);
		shop.add(bottom);
		
		//create top panel (status bar)
		top = new JPanel();
		top.setPreferredSize(new Dimension (800,50));
		top.setOpaque(false);
		coinPIC = new JLabel(labeltton.iconOf(coinImage));
		// Seeded once from the status bar's coin text; after that, the purchase handlers set it
		// together with the status bar label.
		coinL = new JLabel(sb.getStatusBar().getCoin().getText());
		coinL.setFont(myFont);
		top.add(coinPIC);
		top.add(coinL);
		
		//add the shop to the main panel
		setOpaque(false);
		// GridBagLayout with a single unconstrained child centers the 750x420 shop panel inside
		// this 800x450 panel.
		add(shop);
		setPreferredSize(new Dimension(800,450));
		
		//create the frame for the shop
		frame = new JFrame ("SHOP");
		// The background picture becomes the content pane itself, and BorderLayout is set on it,
		// so the coin bar (NORTH) and this panel (CENTER) are drawn on top of the picture.
		frame.setContentPane(new JLabel(labeltton.iconOf(bg)));
		frame.setLayout(new BorderLayout());
		// The title-bar close button does nothing, so the exit label is how the window closes, and
		// its press handler reactivates Boo and Pf.
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.add(top, BorderLayout.NORTH);
		frame.add(this, BorderLayout.CENTER);
		frame.setPreferredSize(new Dimension(800,600));
		// pack sizes the window to the 800x600 preferred size, and resizing is then disabled so
		// the fixed-size rows keep their layout.
		frame.pack();
		frame.setResizable(false);
		frame.setVisible(true);
		
		
	}

	/**
	 * Reads one picture, so a failed read leaves only that picture null.
	 */
	static BufferedImage read(String path){
		// ImageIO.read itself returns null when no reader handles the file, so callers get null
		// both in that case and after a caught exception.
		try {
			return ImageIO.read(new File(path));
		} catch (Exception e) {
			System.out.println("CANNOT READ FILE!");
			return null;
		}
	}
}
