package fitness.client.base.util;

import java.util.ArrayList;

import app.ui.helper.AppConfig;

/**
 * Gives the home screen's three quick-action rows their starting lists; a row the app's quick
 * actions type does not rebuild keeps the list held here.
 */
public class QuickActionsConfig {
    public static QuickActionsConfig instance;

    public QuickActionsConfig() {
        if (AppConfig.QUICK_ACTIONS_FIRST_ROW == null)
            AppConfig.QUICK_ACTIONS_FIRST_ROW = new ArrayList<>();
        if (AppConfig.QUICK_ACTIONS_SECOND_ROW == null)
            AppConfig.QUICK_ACTIONS_SECOND_ROW = new ArrayList<>();
        if (AppConfig.QUICK_ACTIONS_THIRD_ROW == null)
            AppConfig.QUICK_ACTIONS_THIRD_ROW = new ArrayList<>();
    }

    public static QuickActionsConfig getInstance() {
        if (instance == null)
            instance = new QuickActionsConfig();
        return instance;
    }
}
