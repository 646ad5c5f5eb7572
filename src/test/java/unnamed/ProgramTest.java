package unnamed;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Each test starts the program from a first start, and closes its windows and matches after. */
abstract class ProgramTest {

    MainMenu menu;

    @BeforeEach
    void startProgram() throws Exception {
        Support.freshStart();
        menu = Support.start();
    }

    @AfterEach
    void closeProgram() throws Exception {
        Support.closeAll();
    }
}
