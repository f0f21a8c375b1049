/*
 * Builds a password prompt. BaseDialog supplies the activity, the inner layout class inflates the
 * custom layout and finds its input field and two buttons, and the view is wrapped in an
 * AlertDialog. The constructor does not show the dialog.
 */
package app.iptv.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.EditText;

import com.studio.multip2.R;

public class PasswordDialog extends BaseDialog {

    public PasswordDialogLayout layout;
    public AlertDialog dialog;

    public PasswordDialog(Activity activity) {
        super(activity);
        // This must follow super, because the holder inflates through activity, which BaseDialog
        // sets in its constructor.
        layout = new PasswordDialogLayout(R.layout.custom_dialogo_senha);

        dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(layout.view);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * A non-static inner class, so its DialogLayoutHolder constructor can reach the enclosing
     * dialog's activity.
     */
    public class PasswordDialogLayout extends DialogLayoutHolder {

        public EditText passwordInput;
        public Button confirmButton;
        public Button cancelButton;

        public PasswordDialogLayout(int layoutResId) {
            super(layoutResId);
            passwordInput = view.findViewById(R.id.editDialogSenha);
            confirmButton = view.findViewById(R.id.buttonEnviarDialogSenha);
            cancelButton = view.findViewById(R.id.buttonCancelarDialogSenha);
        }

    }

}
