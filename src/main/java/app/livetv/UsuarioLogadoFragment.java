/*
 * Shows the logged-in account's name, status, expiry date and time left, read from the InfoPlayer
 * that AppDataStore returns. Time left is the stored expiry minus the server's current timestamp,
 * both scaled from seconds to milliseconds by convertToMillis, so the device clock does not enter
 * that difference. Back presses go to ExitBackCallback, which reads and sets backPressedOnce here.
 * The disconnect button goes to ActionClickListener.
 */
package app.livetv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import storage.AppDataStore;
import storage.PreferencesStore;

import com.studio.multip2.R;
import com.studio.multip2.model.InfoPlayer;

import java.text.SimpleDateFormat;

public class UsuarioLogadoFragment extends Fragment {

    public TextView textUserName, textUserStatus, textUserDate, textUserExpiry;
    public Button buttonDisconnect;
    public AppDataStore playerRepository;
    public InfoPlayer infoPlayer;
    public PreferencesStore localStore;
    /**
     * Shared with ExitBackCallback and ResetExitFlagTask, and true only in the window after a
     * first back press.
     */
    public boolean backPressedOnce = false;


    public UsuarioLogadoFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usuario_logado, container, false);

        ComponentActivity activity = getActivity();
        if (activity != null){
            // Registered against the view lifecycle owner, so the callback is removed when the
            // view is destroyed.
            activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ExitBackCallback(this,true));
        }

        textUserName = view.findViewById(R.id.textLogadoUsuarioNome);
        textUserStatus = view.findViewById(R.id.textLogadoUsuarioStatus);
        textUserDate = view.findViewById(R.id.textLogadoUsuarioData);
        textUserExpiry = view.findViewById(R.id.textLogadoUsuarioVencimento);
        buttonDisconnect = view.findViewById(R.id.buttonLogadoUsuarioDesconectar);

        localStore = new PreferencesStore(getActivity());
        playerRepository = new AppDataStore(getActivity());
        infoPlayer = playerRepository.getPlayerInfo();
        textUserName.setText(infoPlayer.getUser_info().getUsername());
        textUserStatus.setText(infoPlayer.getUser_info().getStatus());
        // A null exp_date means no expiry, shown as unlimited in both fields. Otherwise
        // Long.parseLong throws NumberFormatException unless the value is a decimal number.
        if (infoPlayer.getUser_info().getExp_date() == null) {
            textUserDate.setText("Ilimitado");
            textUserExpiry.setText("Ilimitado");
        } else {
            textUserDate.setText(new SimpleDateFormat("dd/MM/yyyy").format(convertToMillis(Long.parseLong(infoPlayer.getUser_info().getExp_date()))));
            long timeNowFromApi = convertToMillis(infoPlayer.getServer_info().getTimestamp_now());
            long expDate = convertToMillis(Long.parseLong(infoPlayer.getUser_info().getExp_date()));

            // Zero or negative time left counts as expired.
            if (timeNowFromApi == expDate || timeNowFromApi > expDate) {
                textUserExpiry.setText("Login expirado");
            } else {
                long timeRemaining = expDate - timeNowFromApi;
                // More than a day shows whole days, strictly between a minute and an hour shows
                // minutes, and anything else shows whole hours. For example, 5,400,000 ms (90 min)
                // gives 1 hora(s), exactly 86,400,000 gives 24 hora(s) and 30,000 gives 0 hora(s).
                textUserExpiry.setText("Expira em " + ((timeRemaining > 24 * 60 * 60 * 1000) ? (timeRemaining / (24 * 60 * 60 * 1000)) + " dia(s)" : ((timeRemaining < 60 * 60 * 1000) && (timeRemaining > 60 * 1000)) ? ((timeRemaining / (60 * 1000)) + " minuto(s)") : ((timeRemaining / (60 * 60 * 1000)) + " hora(s)")));
            }
        }

        buttonDisconnect.setOnClickListener(new ActionClickListener(this));
        return view;
    }

    // Seconds to milliseconds
    public long convertToMillis(long timeStamp) {
        // Appending three zeros to the decimal text multiplies by 1000: 5 becomes "5000" and
        // parses to 5000, and -5 gives -5000.
        return Long.parseLong(timeStamp + "000");
    }

}
