package app.livetv;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class KeypadClickListener implements View.OnClickListener {
    public final int action;
    public final VodLogadoFragment fragment;

    public KeypadClickListener(VodLogadoFragment fragment, int action) {
        this.action = action;
        switch (action) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Backspace: drop the last character
                EditText editText = this.fragment.searchEdit;
                int length = editText.length();
                if (length > 0) {
                    String text = editText.getText().toString();
                    editText.setText(text.substring(0, length - 1));
                    break;
                }
                break;
            case 1:
                VodLogadoFragment fragment = this.fragment;
                TextView textView = fragment.letterH;
                fragment.searchEdit.setText(fragment.searchEdit.getText().toString() + textView.getText().toString());
                break;
            case 2:
                VodLogadoFragment fragment1 = this.fragment;
                TextView textView1 = fragment1.letterI;
                fragment1.searchEdit.setText(fragment1.searchEdit.getText().toString() + textView1.getText().toString());
                break;
            case 3:
                VodLogadoFragment fragment2 = this.fragment;
                TextView textView2 = fragment2.letterJ;
                fragment2.searchEdit.setText(fragment2.searchEdit.getText().toString() + textView2.getText().toString());
                break;
            case 4:
                VodLogadoFragment fragment3 = this.fragment;
                TextView textView3 = fragment3.letterK;
                fragment3.searchEdit.setText(fragment3.searchEdit.getText().toString() + textView3.getText().toString());
                break;
            case 5:
                VodLogadoFragment fragment4 = this.fragment;
                TextView textView4 = fragment4.letterL;
                fragment4.searchEdit.setText(fragment4.searchEdit.getText().toString() + textView4.getText().toString());
                break;
            case 6:
                VodLogadoFragment fragment5 = this.fragment;
                TextView textView5 = fragment5.letterM;
                fragment5.searchEdit.setText(fragment5.searchEdit.getText().toString() + textView5.getText().toString());
                break;
            case 7:
                VodLogadoFragment fragment6 = this.fragment;
                TextView textView6 = fragment6.letterN;
                fragment6.searchEdit.setText(fragment6.searchEdit.getText().toString() + textView6.getText().toString());
                break;
            case 8:
                VodLogadoFragment fragment7 = this.fragment;
                TextView textView7 = fragment7.letterO;
                fragment7.searchEdit.setText(fragment7.searchEdit.getText().toString() + textView7.getText().toString());
                break;
            case 9:
                VodLogadoFragment fragment8 = this.fragment;
                TextView textView8 = fragment8.letterP;
                fragment8.searchEdit.setText(fragment8.searchEdit.getText().toString() + textView8.getText().toString());
                break;
            case 10:
                VodLogadoFragment fragment9 = this.fragment;
                TextView textView9 = fragment9.letterQ;
                fragment9.searchEdit.setText(fragment9.searchEdit.getText().toString() + textView9.getText().toString());
                break;
            case 11:
                this.fragment.searchEdit.setText("");
                break;
            case 12:
                VodLogadoFragment fragment10 = this.fragment;
                TextView textView10 = fragment10.letterR;
                fragment10.searchEdit.setText(fragment10.searchEdit.getText().toString() + textView10.getText().toString());
                break;
            case 13:
                VodLogadoFragment fragment11 = this.fragment;
                TextView textView11 = fragment11.letterS;
                fragment11.searchEdit.setText(fragment11.searchEdit.getText().toString() + textView11.getText().toString());
                break;
            case 14:
                VodLogadoFragment fragment12 = this.fragment;
                TextView textView12 = fragment12.letterT;
                fragment12.searchEdit.setText(fragment12.searchEdit.getText().toString() + textView12.getText().toString());
                break;
            case 15:
                VodLogadoFragment fragment13 = this.fragment;
                TextView textView13 = fragment13.letterU;
                fragment13.searchEdit.setText(fragment13.searchEdit.getText().toString() + textView13.getText().toString());
                break;
            case 16:
                VodLogadoFragment fragment14 = this.fragment;
                TextView textView14 = fragment14.letterV;
                fragment14.searchEdit.setText(fragment14.searchEdit.getText().toString() + textView14.getText().toString());
                break;
            case 17:
                VodLogadoFragment fragment15 = this.fragment;
                TextView textView15 = fragment15.letterW;
                fragment15.searchEdit.setText(fragment15.searchEdit.getText().toString() + textView15.getText().toString());
                break;
            case 18:
                VodLogadoFragment fragment16 = this.fragment;
                TextView textView16 = fragment16.letterX;
                fragment16.searchEdit.setText(fragment16.searchEdit.getText().toString() + textView16.getText().toString());
                break;
            case 19:
                VodLogadoFragment fragment17 = this.fragment;
                TextView textView17 = fragment17.letterY;
                fragment17.searchEdit.setText(fragment17.searchEdit.getText().toString() + textView17.getText().toString());
                break;
            case 20:
                VodLogadoFragment fragment18 = this.fragment;
                TextView textView18 = fragment18.letterZ;
                fragment18.searchEdit.setText(fragment18.searchEdit.getText().toString() + textView18.getText().toString());
                break;
            case 21:
                VodLogadoFragment fragment19 = this.fragment;
                TextView textView19 = fragment19.digit0;
                fragment19.searchEdit.setText(fragment19.searchEdit.getText().toString() + textView19.getText().toString());
                break;
            case 22:
                VodLogadoFragment fragment20 = this.fragment;
                fragment20.searchEdit.setText(fragment20.searchEdit.getText().toString() + " ");
                break;
            case 23:
                VodLogadoFragment fragment21 = this.fragment;
                TextView textView20 = fragment21.digit1;
                fragment21.searchEdit.setText(fragment21.searchEdit.getText().toString() + textView20.getText().toString());
                break;
            case 24:
                VodLogadoFragment fragment22 = this.fragment;
                TextView textView21 = fragment22.digit2;
                fragment22.searchEdit.setText(fragment22.searchEdit.getText().toString() + textView21.getText().toString());
                break;
            case 25:
                VodLogadoFragment fragment23 = this.fragment;
                TextView textView22 = fragment23.digit3;
                fragment23.searchEdit.setText(fragment23.searchEdit.getText().toString() + textView22.getText().toString());
                break;
            case 26:
                VodLogadoFragment fragment24 = this.fragment;
                TextView textView23 = fragment24.digit4;
                fragment24.searchEdit.setText(fragment24.searchEdit.getText().toString() + textView23.getText().toString());
                break;
            case 27:
                VodLogadoFragment fragment25 = this.fragment;
                TextView textView24 = fragment25.digit5;
                fragment25.searchEdit.setText(fragment25.searchEdit.getText().toString() + textView24.getText().toString());
                break;
            case 28:
                VodLogadoFragment fragment26 = this.fragment;
                TextView textView25 = fragment26.digit6;
                fragment26.searchEdit.setText(fragment26.searchEdit.getText().toString() + textView25.getText().toString());
                break;
            default:
                VodLogadoFragment fragment27 = this.fragment;
                TextView textView26 = fragment27.digit7;
                fragment27.searchEdit.setText(fragment27.searchEdit.getText().toString() + textView26.getText().toString());
                break;
        }
    }
}
