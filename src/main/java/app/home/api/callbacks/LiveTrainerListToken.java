/*
 * TypeToken subclass that records List<LiveTrainerDO> so the element type is available at runtime.
 */
package app.home.api.callbacks;

import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LiveTrainerListToken extends TypeToken<List<LiveTrainerDO>> {
    public LiveTrainerListToken(LiveTrainerCallback liveTrainerCallback) {
    }
}
