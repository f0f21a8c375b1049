package app.livetv;

import android.view.View;

import app.iptv.ui.PasswordDialog;

// Classe para lidar com o evento de clique no botão de dispensar o diálogo de senha
public final class DialogDismissListener implements View.OnClickListener  {

    public final int mode;
    public final PasswordDialog dialog;

    public DialogDismissListener(PasswordDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any mode takes the same path; the dialog's alertDialog must be non-null when the click
        // arrives.
        switch (mode) {
            case 0:
                this.dialog.dialog.dismiss();
                break;
            default:
                this.dialog.dialog.dismiss();
                break;
        }
    }
}
