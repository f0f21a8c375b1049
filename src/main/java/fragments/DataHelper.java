/*
 * Shows the two player options and keeps them in step with the stored choice. The saved name picks
 * the checked button at start, and each change saves the new name through AppDataStore.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.studio.multip2.R;

import storage.AppDataStore;

/**
 * Settings: which player plays the streams, the app's own "ExoPlayer" or an outside player.
 */
public class DataHelper extends Fragment {

    public RadioGroup playerGroup;
    public RadioButton exoPlayerOption;
    public RadioButton externalOption;
    public AppDataStore dataStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_configuracoes, container, false);

        playerGroup = view.findViewById(R.id.radioGroupPlayer);
        exoPlayerOption = view.findViewById(R.id.radioExoPlayer);
        externalOption = view.findViewById(R.id.radioPlayerExterno);

        dataStore = new AppDataStore(getActivity());
        // Any saved name other than "ExoPlayer" checks the external option.
        if (dataStore.getPlayerName().equals("ExoPlayer")) {
            exoPlayerOption.setChecked(true);
        } else {
            externalOption.setChecked(true);
        }

        // The listener is set after the initial setChecked, so restoring the saved choice does not
        // save it again.
        playerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the ExoPlayer button is stored as the external player.
                String player = checkedId == R.id.radioExoPlayer ? "ExoPlayer" : "Player externo";
                dataStore.savePlayerName(player);
            }
        });
        return view;
    }
}
