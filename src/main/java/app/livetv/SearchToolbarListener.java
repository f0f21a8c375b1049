/*
 * Handles the remaining search-screen controls by action code. Codes 0–8 append the digit8, digit9
 * and letter A–G labels to searchEdit, and code 9 runs filterVods. Codes 10 and 11 switch between
 * the results and favorites tabs, setting favoritesOnly and moving the underline. Any other code
 * toggles search mode using searchActive. Entering search shows the keypad, results and favorites
 * panels, cuts the shared vodCategories list to a single ALL entry and uses three grid columns.
 * Leaving restores the category view, rebuilds the categories and returns to five columns. Both
 * paths end by refreshing toolbarAdapter.
 */
package app.livetv;

import android.graphics.Color;
import android.view.View;

import app.adapter.CategoryAdapter2;
import app.iptv.ui.IptvFragment;

import com.studio.multip2.R;
import com.studio.multip2.model.ModelToolbarVods;

public final class SearchToolbarListener implements View.OnClickListener {
    /**
     * Action code set once in the constructor and read on each click.
     */
    public final int action;
    public final VodLogadoFragment fragment;

    public SearchToolbarListener(VodLogadoFragment fragment, int action) {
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
        switch (this.action) {
            case 0:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.digit8.getText().toString());
                break;
            case 1:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.digit9.getText().toString());
                break;
            case 2:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterA.getText().toString());
                break;
            case 3:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterB.getText().toString());
                break;
            case 4:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterC.getText().toString());
                break;
            case 5:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterD.getText().toString());
                break;
            case 6:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterE.getText().toString());
                break;
            case 7:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterF.getText().toString());
                break;
            case 8:
                this.fragment.searchEdit.setText(this.fragment.searchEdit.getText().toString() + this.fragment.letterG.getText().toString());
                break;
            case 9:
                this.fragment.filterVods();
                break;
            case 10:
                // The two tabs use different follow-ups: updateGridVisibility after a full reload
                // here, and updateEmptyState after showing favorites in code 11.
                this.fragment.favoritesOnly = false;
                this.fragment.vodAdapter.reloadAll();
                this.fragment.updateGridVisibility();
                this.fragment.underLineResultados.setBackgroundResource(R.drawable.underline);
                // A fully transparent color hides the inactive tab's underline while the view
                // keeps its place in the layout.
                this.fragment.underLineFavoritos.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            case 11:
                this.fragment.favoritesOnly = true;
                this.fragment.vodAdapter.showFavorites();
                this.fragment.updateEmptyState();
                this.fragment.underLineFavoritos.setBackgroundResource(R.drawable.underline);
                this.fragment.underLineResultados.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            default:
                // Toggles between the search keypad and the category browser
                if (this.fragment.searchActive) {
                    this.fragment.searchActive = false;
                    // Clearing the text here means that reopening search starts from an empty
                    // query.
                    this.fragment.searchEdit.setText("");
                    this.fragment.resultadosLayout.setVisibility(View.GONE);
                    this.fragment.favoritosLayout.setVisibility(View.GONE);
                    this.fragment.teclasLayout.setVisibility(View.GONE);
                    this.fragment.categoriasView.setVisibility(View.VISIBLE);
                    this.fragment.searchImage.setImageResource(R.drawable.search_icon);
                    // Rebuilds the shared static vodCategories list, which entering search
                    // replaced with a single ALL entry.
                    IptvFragment.buildVodCategories();
                    this.fragment.filmesGrid.setNumColumns(5);
                    this.fragment.vodAdapter.notifyDataSetChanged();
                    // On both paths, favoriteVods is emptied before the adapter is reloaded.
                    this.fragment.favoriteVods.clear();
                    this.fragment.vodAdapter.showFavorites();
                    this.fragment.updateEmptyState();
                    CategoryAdapter2 categoryAdapter = this.fragment.categoriasAdapter;
                    categoryAdapter.categories.clear();
                    // The category list is reset to defaultCategory.getListAll(), which drops
                    // whatever categories it held before.
                    categoryAdapter.categories.addAll(categoryAdapter.defaultCategory.getListAll());
                    categoryAdapter.notifyDataSetChanged();
                    // Leaving search underlines the favorites tab, while entering search
                    // underlines results.
                    this.fragment.underLineFavoritos.setBackgroundResource(R.drawable.underline);
                    this.fragment.underLineResultados.setBackgroundColor(Color.parseColor("#00000000"));
                } else {
                    this.fragment.searchActive = true;
                    this.fragment.favoritesOnly = false;
                    this.fragment.resultadosLayout.setVisibility(View.VISIBLE);
                    this.fragment.favoritosLayout.setVisibility(View.VISIBLE);
                    this.fragment.teclasLayout.setVisibility(View.VISIBLE);
                    this.fragment.categoriasView.setVisibility(View.GONE);
                    this.fragment.searchImage.setImageResource(R.drawable.search_return);
                    // vodCategories is a static field of IptvFragment, so this change is visible
                    // to every reader of that list, not only this fragment.
                    IptvFragment.vodCategories.clear();
                    IptvFragment.vodCategories.add(new ModelToolbarVods("ALL", "ALL"));
                    // Three columns in search mode and five after leaving it; notifyDataSetChanged
                    // follows so the grid redraws with the new count.
                    this.fragment.filmesGrid.setNumColumns(3);
                    this.fragment.vodAdapter.notifyDataSetChanged();
                    this.fragment.favoriteVods.clear();
                    this.fragment.vodAdapter.reloadAll();
                    this.fragment.updateGridVisibility();
                    this.fragment.underLineResultados.setBackgroundResource(R.drawable.underline);
                    this.fragment.underLineFavoritos.setBackgroundColor(Color.parseColor("#00000000"));
                }
                // Runs after either branch, so the toolbar redraws from the changed category list.
                this.fragment.toolbarAdapter.notifyDataSetChanged();
                break;
        }
    }
}
