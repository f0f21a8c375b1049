/*
 * Decides at launch where the user goes and whether the app may keep running. If a stored boolean
 * preference is set, it forwards to ConteudoActivity when there is no current user, or to
 * LogadoActivity otherwise. It then wires the two images to MainClickListener. Next it compares
 * the application class, package name, app name and label with decoded expected values and runs
 * five IntegrityChecker checks; any mismatch closes every activity and kills the process. Finally
 * it sets the shared database reference if needed and asks once for a startup value, which
 * StartupValueListener handles.
 */
package com.studio.multip2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import remote.MainClickListener;
import remote.StartupValueListener;

import com.google.firebase.database.FirebaseDatabase;
import com.studio.multip2.R;

import database.DatabaseRefHolder;

import androidx.appcompat.app.AppCompatActivity;

import fragments.AppStore;
import fragments.DataHelper;

import storage.AppDataStore;
import storage.PreferencesStore;

import security.CacheConfig;
import security.ImageCache;
import security.IntegrityChecker;

import java.util.Objects;

import stringkit.core.crypto.internal.util.decoder.StringDecoder;

public class MainActivity extends AppCompatActivity {
	
	public ImageView loginImage;
	public ImageView configImage;
	public IntegrityChecker integrityChecker = new IntegrityChecker(2);
	public ImageCache pathCipher = new ImageCache(2, new CacheConfig(3));
	public DataHelper dataHelper; 
	public AppStore appStore; 
	public AppDataStore preferences;
	public PreferencesStore sessionManager;
	/**
	 * Constant zero start mode; nothing in this class reads it.
	 */
	public static final int startMode = 0; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		preferences = new AppDataStore(this);
		sessionManager = new PreferencesStore(this);
		
		// The preference key is decoded at runtime, and a missing key counts as false, so first
		// launches stay on this screen.
		boolean flag = preferences.sharedPreferences.getBoolean(StringDecoder.decode("ScKit-86378f1e1b35088dfea6863da8c49f44", "ScKit-b4b308e142773f5d"), false);
		if (flag) {
			// The session store decides the target: a null current user goes to ConteudoActivity,
			// and any user goes to LogadoActivity.
			Intent startActivity = sessionManager.getCurrentUser() == null ? new Intent(getApplicationContext(), ConteudoActivity.class) : new Intent(getApplicationContext(), LogadoActivity.class);
			startActivity(startActivity);
			finish();
		}
		
		loginImage = findViewById(R.id.imageLoginLogin);
		configImage = findViewById(R.id.imageLoginConfiguracoes);
		
		// The second argument tells the shared listener which image was tapped: 0 for login and 1
		// for settings.
		loginImage.setOnClickListener(new MainClickListener(this, 0));
		configImage.setOnClickListener(new MainClickListener(this, 1));

		IntegrityChecker integrityChecker = this.integrityChecker;
		Objects.requireNonNull(integrityChecker);

		// The expected application class name depends on the checker mode
		String str = "";
		// The static mode selects which decoded suffix is added to the package name. Any mode
		// other than 0, 1 or 2 leaves str empty, so the class-name comparison below fails and the
		// app closes.
		int mode = IntegrityChecker.mode;
		if (mode != 0) {
			if (mode != 1) {
				if (mode != 2) {
				} else {
					str = getPackageName() + StringDecoder.decode("ScKit-e2705db72e1eaf08161ef4303e58ea3d", "ScKit-b4b308e142773f5d") + StringDecoder.decode("ScKit-a5953efb8e809e262f0cf51f10bca3bf", "ScKit-b4b308e142773f5d");
				}
			} else {
				str = getPackageName() + StringDecoder.decode("ScKit-f3d466b0d071a188ac9921f26ac8abdd35f1d77b0e82a97d2739d062e0d3e61d", "ScKit-3b491e19b6ef102d");
			}
		} else {
			str = getPackageName() + StringDecoder.decode("ScKit-1c480743edc938708d177d7eb7a96f1b", "ScKit-3b491e19b6ef102d");
		}

		// Close the app unless application class, package name, app name, label and all checks match
		boolean trigger = true;
		if (getApplication().getClass().getName().equals(str) && getPackageName().equals(integrityChecker.cipher.decrypt(StringDecoder.decode("ScKit-989469bbb8e8986ddc9c3954759ecaa300724f957c55b6ecfeec688dfa8e8b81", "ScKit-3b491e19b6ef102d")))) {
			String appName = getString(R.string.app_name);
			ImageCache cipher = integrityChecker.cipher;
			// The same decrypted value must equal both the app_name string resource and the label
			// the package manager reports.
			String appNameKey = StringDecoder.decode("ScKit-f6d88224de472d3c9f0ee6ae6c026000a666e153b38913691c942b66ce458d1a", "ScKit-3b491e19b6ef102d");
			if (appName.equals(cipher.decrypt(appNameKey))
					&& getApplicationInfo().loadLabel(getPackageManager()).toString().equals(integrityChecker.cipher.decrypt(appNameKey))
					&& !integrityChecker.check(StringDecoder.decode("ScKit-9548a1c162c6dbd71727dbfacb09bb80", "ScKit-3b491e19b6ef102d"))
					&& !integrityChecker.check(StringDecoder.decode("ScKit-44c2622f904f71255a1135f3f310bb6d23c6ca0f312c8bce8c242f592410e75a", "ScKit-3b491e19b6ef102d"))
					&& !integrityChecker.check(StringDecoder.decode("ScKit-19b61c657b5c17b86231177493f36b23379aa755d6e7a97404bc27225840eb5b", "ScKit-3b491e19b6ef102d"))
					&& !integrityChecker.check(StringDecoder.decode("ScKit-72abdb4cdb949102f694a4628dbd5d43a2a9492ab44e7db6ee9a00cb6f7f47c42cbb7d8b1aefe3e09262f587738f091a", "ScKit-3b491e19b6ef102d"))
					&& !integrityChecker.check(StringDecoder.decode("ScKit-34e6bad41275c19e17587cf12b06fdeae59a89fa9388ca4ad4352d6474ff3e1a250f9e6dbba187dfc74bcdf5a87591d6", "ScKit-3b491e19b6ef102d"))) {
				trigger = false;
			}
		}

		if (trigger) {
			// finishAffinity closes every activity in this task before the process is killed.
			// Exceptions are swallowed, so a failure here does not crash onCreate.
			try {finishAffinity(); android.os.Process.killProcess(android.os.Process.myPid());
				Intent launchIntent = new Intent(StringDecoder.decode("ScKit-36a7aa9341e3adc05530a833fb838c932eb953690088c86d94fa4252b5582b28", "ScKit-3b491e19b6ef102d"));
				launchIntent.addCategory(StringDecoder.decode("ScKit-101a5344444f52c1c2bb27f2fdc145fa1f3d211b08a0f37e3f51f2fc73e630ec", "ScKit-fcb4bac5bb28c010"));
				startActivity(launchIntent);
				
			} catch (Exception ignored) {}
		}

		// The static reference is created only once and then reused by later launches in the same
		// process.
		if (DatabaseRefHolder.reference == null) {
			DatabaseRefHolder.reference = FirebaseDatabase.getInstance().getReference();
		}
		// A single-value listener gets one callback and does not keep listening, so the startup
		// value is read once per onCreate.
		DatabaseRefHolder.reference.child(StringDecoder.decode("ScKit-b97b6bc375c24719f1e5acbc7652f21d", "ScKit-fcb4bac5bb28c010")).child(pathCipher.decrypt(StringDecoder.decode("ScKit-63187d1e2bf6f5e34daaeb9e325d0e1b7fa6fe9d7ec45d327e261afc2db2dc85d759472f5d416f21e07018f1b3a2a0006e8615ec958a022223c4caa5290764d2", "ScKit-fcb4bac5bb28c010"))).addListenerForSingleValueEvent(new StartupValueListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flags are set again on each resume because the system clears the hide-navigation
		// flag after user interaction.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

}
