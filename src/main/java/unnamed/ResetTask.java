package unnamed;

import java.util.Timer;
import java.util.TimerTask;

final class ResetTask extends TimerTask {

    private Timer timer;
    private BattleFrame board;

    ResetTask(BattleFrame board, Timer timer) {
        this.board = board;
        this.timer = timer;
    }

    @Override
    public final void run() {
    	// Marks the active slot as attacking again and sets its target planet to 0 before searching
    	// for a target.
    	board.attacking[board.activeIndex] = 1;
        board.targetPlanet[board.activeIndex] = 0;
        board.findNearestPlanet();
        // Cancelling stops this timer for good, so each reset needs a new Timer.
        timer.cancel();
        timer.purge();
    }
}
