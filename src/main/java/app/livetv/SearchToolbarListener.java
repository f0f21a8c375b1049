package app.livetv;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.adapter.CategoryAdapter2;
import app.iptv.ui.IptvFragment;

import com.studio.multip2.R;
import com.studio.multip2.model.ModelToolbarVods;

import java.util.ArrayList;
import java.util.List;

public final class SearchToolbarListener implements View.OnClickListener {
    public final int action;
    public final VodLogadoFragment fragment;

    public SearchToolbarListener(VodLogadoFragment fragment, int action) {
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
                VodLogadoFragment fragment = this.fragment;
                TextView textView = fragment.digit8;
                fragment.searchEdit.setText(fragment.searchEdit.getText().toString() + textView.getText().toString());
                break;
            case 1:
                VodLogadoFragment fragment1 = this.fragment;
                TextView textView1 = fragment1.digit9;
                fragment1.searchEdit.setText(fragment1.searchEdit.getText().toString() + textView1.getText().toString());
                break;
            case 2:
                VodLogadoFragment fragment2 = this.fragment;
                TextView textView2 = fragment2.letterA;
                fragment2.searchEdit.setText(fragment2.searchEdit.getText().toString() + textView2.getText().toString());
                break;
            case 3:
                VodLogadoFragment fragment3 = this.fragment;
                TextView textView3 = fragment3.letterB;
                fragment3.searchEdit.setText(fragment3.searchEdit.getText().toString() + textView3.getText().toString());
                break;
            case 4:
                VodLogadoFragment fragment4 = this.fragment;
                TextView textView4 = fragment4.letterC;
                fragment4.searchEdit.setText(fragment4.searchEdit.getText().toString() + textView4.getText().toString());
                break;
            case 5:
                VodLogadoFragment fragment5 = this.fragment;
                TextView textView5 = fragment5.letterD;
                fragment5.searchEdit.setText(fragment5.searchEdit.getText().toString() + textView5.getText().toString());
                break;
            case 6:
                VodLogadoFragment fragment6 = this.fragment;
                TextView textView6 = fragment6.letterE;
                fragment6.searchEdit.setText(fragment6.searchEdit.getText().toString() + textView6.getText().toString());
                break;
            case 7:
                VodLogadoFragment fragment7 = this.fragment;
                TextView textView7 = fragment7.letterF;
                fragment7.searchEdit.setText(fragment7.searchEdit.getText().toString() + textView7.getText().toString());
                break;
            case 8:
                VodLogadoFragment fragment8 = this.fragment;
                TextView textView8 = fragment8.letterG;
                fragment8.searchEdit.setText(fragment8.searchEdit.getText().toString() + textView8.getText().toString());
                break;
            case 9:
                int defaultIndex = VodLogadoFragment.DEFAULT_INDEX;
                this.fragment.filterVods();
                break;
            case 10:
                VodLogadoFragment fragment9 = this.fragment;
                fragment9.favoritesOnly = false;
                fragment9.vodAdapter.reloadAll();
                fragment9.updateGridVisibility();
                fragment9.underLineResultados.setBackgroundResource(R.drawable.underline);
                fragment9.underLineFavoritos.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            case 11:
                VodLogadoFragment fragment10 = this.fragment;
                fragment10.favoritesOnly = true;
                fragment10.vodAdapter.showFavorites();
                fragment10.updateEmptyState();
                fragment10.underLineFavoritos.setBackgroundResource(R.drawable.underline);
                fragment10.underLineResultados.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            default:
                // Toggles between the search keypad and the category browser
                VodLogadoFragment fragment11 = this.fragment;
                if (fragment11.searchActive) {
                    fragment11.searchActive = false;
                    EditText editText = fragment11.searchEdit;
                    editText.setText("");
                    fragment11.resultadosLayout.setVisibility(View.GONE);
                    fragment11.favoritosLayout.setVisibility(View.GONE);
                    fragment11.teclasLayout.setVisibility(View.GONE);
                    fragment11.categoriasView.setVisibility(View.VISIBLE);
                    fragment11.searchImage.setImageResource(R.drawable.search_icon);
                    IptvFragment.buildVodCategories();
                    fragment11.filmesGrid.setNumColumns(5);
                    fragment11.vodAdapter.notifyDataSetChanged();
                    fragment11.favoriteVods.clear();
                    fragment11.vodAdapter.showFavorites();
                    fragment11.updateEmptyState();
                    CategoryAdapter2 categoryAdapter = fragment11.categoriasAdapter;
                    categoryAdapter.categories.clear();
                    categoryAdapter.categories.addAll(categoryAdapter.defaultCategory.getListAll());
                    categoryAdapter.notifyDataSetChanged();
                    fragment11.underLineFavoritos.setBackgroundResource(R.drawable.underline);
                    fragment11.underLineResultados.setBackgroundColor(Color.parseColor("#00000000"));
                } else {
                    fragment11.searchActive = true;
                    fragment11.favoritesOnly = false;
                    fragment11.resultadosLayout.setVisibility(View.VISIBLE);
                    fragment11.favoritosLayout.setVisibility(View.VISIBLE);
                    fragment11.teclasLayout.setVisibility(View.VISIBLE);
                    fragment11.categoriasView.setVisibility(View.GONE);
                    fragment11.searchImage.setImageResource(R.drawable.search_return);
                    List<ModelToolbarVods> list = IptvFragment.vodCategories;
                    ((ArrayList) list).clear();
                    ModelToolbarVods modelToolbarVods = new ModelToolbarVods("ALL", "ALL");
                    ((ArrayList) list).add(modelToolbarVods);
                    fragment11.filmesGrid.setNumColumns(3);
                    fragment11.vodAdapter.notifyDataSetChanged();
                    fragment11.favoriteVods.clear();
                    fragment11.vodAdapter.reloadAll();
                    fragment11.updateGridVisibility();
                    fragment11.underLineResultados.setBackgroundResource(R.drawable.underline);
                    fragment11.underLineFavoritos.setBackgroundColor(Color.parseColor("#00000000"));
                }
                fragment11.toolbarAdapter.notifyDataSetChanged();
                break;
        }
    }
}
