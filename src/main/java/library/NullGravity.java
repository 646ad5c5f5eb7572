/*
 * Holds game settings as public static fields with default values, and starts the program by
 * opening the main menu window at a fixed size.
 */
package library;

import unnamed.MainMenu;

public class NullGravity {

    /**
     * Every caller shares these fields through the class, and the setters below replace values
     * without checking ranges, so zero or negative numbers are stored as given.
     */
    public static int planetCount = 8;
    public static String gameMode = "Steal";
    public static int pointsToWin = 100;
    public static int timeLimit = 60;
    public static int advancedWeapons = 0;
    public static int weapons = 65;
    public static int respawnTime = 4;

    public static void main(String[] args) {
        MainMenu main = new MainMenu();
        main.setVisible(true);
        main.setResizable(false);
        // The window stays at 600 by 520 pixels, since resizing was turned off on the line above.
        main.setSize(600, 520);
        // Passing null centres the window on the screen; the size is set first, so centring uses
        // the final size.
        main.setLocationRelativeTo(null);
    }
    
    public static void setPlanetCount(int value) {
        planetCount = value;
    }
    
    public static void setGameMode(String value) {
    	gameMode = value;
    }
    
    public static void setTimeLimit(int value) {
    	timeLimit = value;
    }
    
    public static void setPointsToWin(int value) {
    	pointsToWin = value;
    }
    
    public static void setWeapons(int value) {
    	weapons = value;
    }
    
    public static void setAdvancedWeapons(int value) {
		advancedWeapons = value;
	}
    
    public static void setRespawnTime(int value) {
    	respawnTime = value;
    }
}
