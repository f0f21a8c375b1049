/*
 * Checks the password typed in a PasswordDialog against the logged-in user's password from the
 * fragment's playerInfo. A blank entry and a mismatch each show a toast and leave the dialog open.
 * On a match, the listener dismisses the dialog and replaces the adapter's list with the one
 * returned by vodHelper.recuperarListFilmesXX. It then refreshes the grid and lets the fragment
 * update the grid's visibility.
 */
package app.livetv;

import android.view.View;
import android.widget.Toast;

import app.adapter.MovieAdapter;
import app.iptv.ui.PasswordDialog;

public final class PasswordCheckListener implements View.OnClickListener {
    public final VodLogadoFragment fragment;
    public final PasswordDialog passwordDialog;

    public PasswordCheckListener(VodLogadoFragment fragment, PasswordDialog passwordDialog) {
        this.fragment = fragment;
        this.passwordDialog = passwordDialog;
    }

    @Override
    public final void onClick(View v) {
        // Trimming makes spaces-only input count as blank and ignores surrounding spaces in the
        // comparison.
        String password = passwordDialog.layout.passwordInput.getText().toString().trim();
        if (password.isEmpty()) {
            Toast.makeText(fragment.getActivity(), "A senha não pode ficar em branco!", Toast.LENGTH_SHORT).show();
        } else {
            if (password.equals(fragment.playerInfo.getUser_info().getPassword())) {
                passwordDialog.dialog.dismiss();
                MovieAdapter movieAdapter = fragment.vodAdapter;
                movieAdapter.vods.clear();
                movieAdapter.vods.addAll(movieAdapter.vodHelper.recuperarListFilmesXX());
                movieAdapter.notifyDataSetChanged();
                fragment.updateGridVisibility();
            } else {
                Toast.makeText(fragment.getActivity(), "Erro de senha!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
