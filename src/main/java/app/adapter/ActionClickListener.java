/*
 * Routes clicks from three kinds of control through one View.OnClickListener and picks the branch
 * by kind, which each constructor fixes: 0 for a VOD category row, 1 for a VOD toolbar item, 2 for
 * the confirm button of a live TV password dialog. Kinds 0 and 1 reach the VodLogadoFragment
 * through their adapter's listener and change what its category list and MovieAdapter show. Kind 2
 * checks a typed password against the LiveTvFragment's player info. position indexes a list that
 * the branch reads at click time, so it must still match that list when the click arrives.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.studio.multip2.model.ModelCategoriaVod;
import com.studio.multip2.model.ModelToolbarVods;

import app.iptv.ui.IptvFragment;
import app.iptv.ui.PasswordDialog;
import app.livetv.DialogDismissListener;
import app.livetv.LiveTvFragment;
import app.livetv.PasswordCheckListener;
import app.livetv.VodLogadoFragment;
import app.livetv.VodLogadoFragment.CategoryListener;
import app.livetv.VodLogadoFragment.ToolbarListener;

//------------------------------- CATEGORIAlVOD -------------------------------

//--------------------------- TOOLBAR VOD ------------------------------

//---------------------------- LIVE TV --------------------------------
public final class ActionClickListener
        implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value other than 0 or 1 falls to the password check.
     */
    public final int kind;
    /**
     * Holds the adapter for kinds 0 and 1 and the LiveTvFragment for kind 2; onClick casts it to
     * match kind, so a mismatched pair throws ClassCastException.
     */
    public final Object target;
    public final int position;
    /**
     * Only the password branch reads this, as its PasswordDialog; onClick never uses the stored
     * category or toolbar model.
     */
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CategoryAdapter2 categoryAdapter = (CategoryAdapter2) this.target;
                // The adapter's listener must be a CategoryListener or this cast fails; the
                // fragment it holds owns both the category list and the grid.
                VodLogadoFragment fragment = ((CategoryListener) categoryAdapter.listener).fragment;

                // Reads the row from fragment.categorias at click time, not from data, so the list
                // and position must still agree.
                ModelCategoriaVod selectedCategory = fragment.categorias.get(this.position);
                // Id "-1" shows favorites and returns before updateGridVisibility, so only the
                // empty state is refreshed.
                if (selectedCategory.getId().equals("-1")) {
                    fragment.vodAdapter.showFavorites();
                    fragment.updateEmptyState();
                    return;
                } else if (selectedCategory.getId().equals("-2")) {
                    // Id "-2" reloads every VOD and then falls through to updateGridVisibility
                    // below.
                    fragment.vodAdapter.reloadAll();
                } else if (selectedCategory.getId().equals("-35")) {

                    // Id "-35" asks for a password and leaves the grid unchanged for now; the
                    // dialog's cancel and confirm listeners decide what happens next.
                    PasswordDialog passwordDialog = new PasswordDialog(fragment.getActivity());
                    passwordDialog.dialog.show();

                    passwordDialog.layout.cancelButton.setOnClickListener(new DialogDismissListener(passwordDialog, 1));
                    passwordDialog.layout.confirmButton.setOnClickListener(new PasswordCheckListener(fragment, passwordDialog));

                    return;
                } else {
                    // With one row or none there is nothing to switch between, so the click is
                    // ignored. This is the state after a toolbar item has narrowed the list to a
                    // single row.
                    if (fragment.categorias.size() <= 1) {
                        return;
                    }

                    fragment.vodAdapter.filterByCategory(selectedCategory.getId());
                }
                fragment.updateGridVisibility();
                return;
            }
            case 1: {
                ToolbarAdapter toolbarAdapter = (ToolbarAdapter) this.target;
                VodLogadoFragment fragment = ((ToolbarListener) toolbarAdapter.listener).fragment;
                // Toolbar clicks are ignored while a search is active, which leaves both
                // categories and grid untouched.
                if (fragment.searchActive) return;

                // position indexes the static IptvFragment.vodCategories list, not the adapter's
                // own list, so the toolbar must show items in that same order.
                ModelToolbarVods toolbarItem = IptvFragment.vodCategories.get(this.position);
                // ALL restores the full category list but fills the grid with favorites, and
                // unlike the other ids it skips updateGridVisibility.
                if (toolbarItem.getId().equals("ALL")) {
                    CategoryAdapter2 categoryAdapter = fragment.categoriasAdapter;
                    categoryAdapter.categories.clear();
                    categoryAdapter.categories.addAll(categoryAdapter.defaultCategory.getListAll());
                    categoryAdapter.notifyDataSetChanged();

                    fragment.vodAdapter.showFavorites();
                    fragment.updateEmptyState();
                } else {
                    // FILMES and SÉRIES replace both lists outright: categories come from
                    // defaultCategory and VODs from the helper, and each is followed by
                    // notifyDataSetChanged so its view redraws.
                    if (toolbarItem.getId().equals("FILMES")) {
                        CategoryAdapter2 categoryAdapter = fragment.categoriasAdapter;
                        categoryAdapter.categories.clear();
                        categoryAdapter.categories.addAll(categoryAdapter.defaultCategory.getListFilmes());
                        categoryAdapter.notifyDataSetChanged();

                        //-> trazer lista somente de filmes
                        MovieAdapter movieAdapter = fragment.vodAdapter;
                        movieAdapter.vods.clear();
                        movieAdapter.vods.addAll(movieAdapter.vodHelper.recuperarListFilmes());
                        movieAdapter.notifyDataSetChanged();
                    } else if (toolbarItem.getId().equals("S\u00c9RIES")) {
                        CategoryAdapter2 categoryAdapter = fragment.categoriasAdapter;
                        categoryAdapter.categories.clear();
                        categoryAdapter.categories.addAll(categoryAdapter.defaultCategory.getListSeries());
                        categoryAdapter.notifyDataSetChanged();

                        //-> trazer lista somente de series
                        MovieAdapter movieAdapter = fragment.vodAdapter;
                        movieAdapter.vods.clear();
                        movieAdapter.vods.addAll(movieAdapter.vodHelper.recuperarListSeries());
                        // Drops the first series entry, when there is one.
                        if (!movieAdapter.vods.isEmpty()) {
                            movieAdapter.vods.remove(0);
                        }
                        movieAdapter.notifyDataSetChanged();
                    } else {
                        fragment.categorias.clear();

                        String toolbarId = toolbarItem.getId();
                        switch (toolbarId) {
                            case "1":
                                break;
                        }

                        // Any other id collapses the category list to one synthetic row named
                        // after the toolbar item, with its category field set to the raw toolbar
                        // id.
                        ModelCategoriaVod singleCategory = new ModelCategoriaVod();
                        singleCategory.setNome(toolbarItem.getNome());
                        singleCategory.setCategoria(toolbarItem.getId());

                        String categoryId = toolbarItem.getId();
                        // Maps the toolbar id to the id of the single category row shown. Ids
                        // outside these four leave singleCategory without an id. "96" maps to "-35",
                        // the locked id, so a later click on that row opens the password dialog.
                        switch (categoryId) {
                            case "1":
                                categoryId = "-581";
                                singleCategory.setId(categoryId);
                                break;
                            case "5":
                                categoryId = "-919";
                                singleCategory.setId(categoryId);
                                break;
                            case "53":
                                categoryId = "-579";
                                singleCategory.setId(categoryId);
                                break;
                            case "96":
                                categoryId = "-35";
                                singleCategory.setId(categoryId);
                                break;
                        }

                        //-> exibir como lista unica
                        fragment.categorias.clear();
                        fragment.categorias.add(singleCategory);
                        fragment.categoriasAdapter.notifyDataSetChanged();

                        // Filters by the raw toolbar id, not the mapped row id; for "96",
                        // MovieAdapter.filterByCategory leaves the grid empty.
                        fragment.vodAdapter.filterByCategory(toolbarItem.getId());
                    }
                    fragment.updateGridVisibility();
                }
                return;
            }
            default: {
                LiveTvFragment fragment = (LiveTvFragment) this.target;
                PasswordDialog passwordDialog = (PasswordDialog) this.data;
                // Trims before checking, so "  1234 " compares as "1234" and input of only spaces
                // counts as blank.
                String password = passwordDialog.layout.passwordInput.getText().toString().trim();
                // Both failure paths only show a toast and keep the dialog open, so the user can
                // try again.
                if (password.isEmpty()) {
                    Toast.makeText(fragment.getActivity(), "A senha n\u00e3o pode ficar em branco!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!password.equals(fragment.playerInfo.getUser_info().getPassword())) {
                    Toast.makeText(fragment.getActivity(), "Erro de senha!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only after a match is the dialog closed and the chosen category at position opened.
                passwordDialog.dialog.dismiss();
                fragment.categoryAdapter.notifyDataSetChanged();
                fragment.selectCategory(this.position);
            }
        }
    }

    /**
     * Kind 0: a category row clicked in the VOD screen.
     */
    public ActionClickListener(CategoryAdapter2 categoryAdapter2, int position, ModelCategoriaVod categoriaVod) {
        this.kind = 0;
        this.target = categoryAdapter2;
        this.position = position;
        this.data = categoriaVod;
    }

    /**
     * Kind 1: a toolbar item clicked in the VOD screen.
     */
    public ActionClickListener(ToolbarAdapter toolbarAdapter, int position, ModelToolbarVods modelToolbarVods) {
        this.kind = 1;
        this.target = toolbarAdapter;
        this.position = position;
        this.data = modelToolbarVods;
    }

    /**
     * Kind 2: confirm on the live TV password dialog; position is the category opened after a
     * correct password.
     */
    public ActionClickListener(LiveTvFragment liveTvFragment, PasswordDialog passwordDialog, int position) {
        this.kind = 2;
        this.target = liveTvFragment;
        this.data = passwordDialog;
        this.position = position;
    }
}
