package library;

import unnamed.MainMenu;

/**
 * Game settings live in public static fields, so every frame reads and writes the same shared
 * values; setters overwrite without range checks.
 */
public class NullGravity {

    public static int gravity = 8;
    public static String title = "Steal";
    public static int maxSpeed = 100;
    public static int friction = 60;
    public static int score = 0;
    public static int speedLimit = 65;
    public static int jumpCount = 4;

    public static void main(String[] args) {
        MainMenu main = new unnamed.MainMenu();
        main.setVisible(true);
        main.setResizable(false);
        main.setSize(600, 520);
        // Passing null centres the window on the screen; the size is set first, so centring uses
        // the final size.
        main.setLocationRelativeTo(null);
    }
    
    public static void setGravity(int level) {
        gravity = level;
    }
    
    public static void setTitle(String str) {
    	title = str;
    }
    
    public static void setFriction(int level) {
    	friction = level;
    }
    
    public static void setMaxSpeed(int level) {
    	maxSpeed = level;
    }
    
    public static void setSpeedLimit(int level) {
    	speedLimit = level;
    }
    
    public static void setScore(int integer) {
		score = integer;
	}
    
    public static void setJumpCount(int integer) {
    	jumpCount = integer;
    }
}
