/*
 * Builds an on-screen search keyboard in which each instance carries a key code and edits the
 * fragment's searchEdit on click. Codes 1–10 append the text of the letter views H through Q, and
 * codes 12–20 append R through Z. Code 21 appends digit0, codes 23–28 append digit1 through
 * digit6, and 22 appends a space. Code 0 deletes the last character and 11 clears the field. Every
 * other code falls into the default branch and appends digit7. Digits 8 and 9 and letters A–G are
 * appended by SearchToolbarListener instead.
 */
package app.livetv;

import android.view.View;
import android.widget.EditText;

public final class KeypadClickListener implements View.OnClickListener {
    /**
     * Key code chosen by the caller; it is fixed for the listener's lifetime and read on every
     * click.
     */
    public final int action;
    public final VodLogadoFragment fragment;

    public KeypadClickListener(VodLogadoFragment fragment, int action) {
        this.action = action;
        // The switch has only a default branch, so the fragment is stored for every code.
        switch (action) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        // Each branch reads the current text and writes a whole new string with setText, so every
        // key press fires any TextWatcher attached to searchEdit.
        switch (this.action) {
            case 0:
                // Backspace: drop the last character
                EditText editText = this.fragment.searchEdit;
                int length = editText.length();
                // Guards the empty field, where substring(0, -1) would throw; an empty field is
                // left unchanged.
                if (length > 0) {
                    // Example: with "ABC" the length is 3, and substring(0, 2) keeps "AB".
                    String text = editText.getText().toString();
                    editText.setText(text.substring(0, length - 1));
                    break;
                }
                break;
            case 1:
                // The appended text is read from the key's TextView on each click, so changing
                // that view's label changes what gets typed.
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterH.getText().toString());
                break;
            case 2:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterI.getText().toString());
                break;
            case 3:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterJ.getText().toString());
                break;
            case 4:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterK.getText().toString());
                break;
            case 5:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterL.getText().toString());
                break;
            case 6:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterM.getText().toString());
                break;
            case 7:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterN.getText().toString());
                break;
            case 8:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterO.getText().toString());
                break;
            case 9:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterP.getText().toString());
                break;
            case 10:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterQ.getText().toString());
                break;
            case 11:
                // The clear key empties the whole field in one step, unlike code 0, which removes
                // one character.
                this.fragment.searchEdit.setText("");
                break;
            // Code 11 is the clear key, so the letters resume at R with code 12.
            case 12:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterR.getText().toString());
                break;
            case 13:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterS.getText().toString());
                break;
            case 14:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterT.getText().toString());
                break;
            case 15:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterU.getText().toString());
                break;
            case 16:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterV.getText().toString());
                break;
            case 17:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterW.getText().toString());
                break;
            case 18:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterX.getText().toString());
                break;
            case 19:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterY.getText().toString());
                break;
            case 20:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterZ.getText().toString());
                break;
            case 21:
                // Digits start at code 21, and 22 is taken by the space key, so digit1 resumes at
                // 23.
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.digit0.getText().toString());
                break;
            case 22:
                // The space key appends a literal space instead of reading a label view.
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + " ");
                break;
            case 23:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.digit1.getText().toString());
                break;
            case 24:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.digit2.getText().toString());
                break;
            case 25:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.digit3.getText().toString());
                break;
            case 26:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.digit4.getText().toString());
                break;
            case 27:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.digit5.getText().toString());
                break;
            case 28:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.digit6.getText().toString());
                break;
            default:
                // Catch-all: any code above 28, or a negative one, types digit7's label.
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.digit7.getText().toString());
                break;
        }
    }
}
