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

import java.util.ArrayList;

//------------------------------- CATEGORIAlVOD -------------------------------

//--------------------------- TOOLBAR VOD ------------------------------

//---------------------------- LIVE TV --------------------------------
public final class ActionClickListener
        implements View.OnClickListener {
    /**
     * Picks which handler onClick runs: 0 for the VOD category, 1 for the VOD toolbar, and any
     * other value for the live TV password check.
     */
    public final int kind;
    public final Object target;
    /**
     * The index into the list that this click refers to. In kind 2 it is the category index passed
     * to selectCategory.
     */
    public final int position;
    public final Object data;

    @Override
    public final void onClick(View view) {
        String categoria;
        switch (this.kind) {
            // Ids "-1", "-2" and "-35" are special entries for favourites, all items and the
            // password-locked list. Any other id filters by that category.
            case 0: {
                CategoryAdapter2 categoryAdapter2 = (CategoryAdapter2) this.target;
                int position = this.position;
                ModelCategoriaVod categoria2 = (ModelCategoriaVod) this.data;
                VodLogadoFragment fragment = ((CategoryListener) categoryAdapter2.listener).fragment;

                ModelCategoriaVod categoria1 = fragment.categorias.get(position);
                if (categoria1.getId().equals("-1")) {
                    fragment.vodAdapter.showFavorites();
                    fragment.updateEmptyState();
                    // Returns before updateGridVisibility, so only the empty-state view is
                    // refreshed for favourites.
                    return;
                } else if (categoria1.getId().equals("-2")) {
                    fragment.vodAdapter.reloadAll();
                } else if (categoria1.getId().equals("-35")) {

                    categoria1.getId();

                    // The locked category does not load until the password is confirmed, which is
                    // handled by PasswordCheckListener.
                    PasswordDialog alerta = new PasswordDialog(fragment.getActivity());
                    alerta.dialog.show();

                    alerta.layout.cancelButton.setOnClickListener(new DialogDismissListener(alerta, 1));
                    alerta.layout.confirmButton.setOnClickListener(new PasswordCheckListener(fragment, alerta));

                    return;
                } else {
                    // When only one category is listed, clicking it does nothing.
                    if (fragment.categorias.size() <= 1) {
                        return;
                    }

                    fragment.vodAdapter.filterByCategory(categoria1.getId());
                }
                fragment.updateGridVisibility();
                return;
            }
            case 1: {
                ToolbarAdapter toolbarAdapter = (ToolbarAdapter) this.target;
                int position = this.position;
                ModelToolbarVods toolbar = (ModelToolbarVods) this.data;
                VodLogadoFragment fragment = ((ToolbarListener) toolbarAdapter.listener).fragment;
                // Toolbar clicks are ignored while a search is active.
                if (fragment.searchActive) return;

                // position indexes the static vodCategories list, so it must stay in step with the
                // toolbar adapter's items.
                ModelToolbarVods categoria1 = (ModelToolbarVods) ((ArrayList) IptvFragment.vodCategories).get(position);
                if (categoria1.getId().equals("ALL")) {
                    CategoryAdapter2 categoryAdapter2 = fragment.categoriasAdapter;
                    categoryAdapter2.categories.clear();
                    categoryAdapter2.categories.addAll(categoryAdapter2.defaultCategory.getListAll());
                    categoryAdapter2.notifyDataSetChanged();

                    // "ALL" restores every category, but the grid shows favourites rather than
                    // every item.
                    fragment.vodAdapter.showFavorites();
                    fragment.updateEmptyState();
                } else {
                    if (categoria1.getId().equals("FILMES")) {
                        CategoryAdapter2 categoryAdapter2 = fragment.categoriasAdapter;
                        categoryAdapter2.categories.clear();
                        categoryAdapter2.categories.addAll(categoryAdapter2.defaultCategory.getListFilmes());
                        categoryAdapter2.notifyDataSetChanged();

                        //-> trazer lista somente de filmes
                        MovieAdapter adapter2 = fragment.vodAdapter;
                        adapter2.vods.clear();
                        adapter2.vods.addAll(adapter2.vodHelper.recuperarListFilmes());
                        adapter2.notifyDataSetChanged();
                    } else if (categoria1.getId().equals("S\u00c9RIES")) {
                        CategoryAdapter2 categoryAdapter2 = fragment.categoriasAdapter;
                        categoryAdapter2.categories.clear();
                        categoryAdapter2.categories.addAll(categoryAdapter2.defaultCategory.getListSeries());
                        categoryAdapter2.notifyDataSetChanged();

                        //-> trazer lista somente de series
                        MovieAdapter adapter2 = fragment.vodAdapter;
                        adapter2.vods.clear();
                        adapter2.vods.addAll(adapter2.vodHelper.recuperarListSeries());
                        // Drops the first series entry, when there is one.
                        if (!adapter2.vods.isEmpty()) {
                            adapter2.vods.remove(0);
                        }
                        adapter2.notifyDataSetChanged();
                    } else {
                        fragment.categorias.clear();

                        String toolbarId = categoria1.getId();
                        switch (toolbarId) {
                            case "1":
                                break;
                        }

                        ModelCategoriaVod categoria2 = new ModelCategoriaVod();
                        categoria2.setNome(categoria1.getNome());
                        categoria2.setCategoria(categoria1.getId());

                        categoria = categoria1.getId();
                        // Maps the toolbar id to the id of the single category row shown. Ids
                        // outside these four leave categoria2 without an id. "96" maps to "-35",
                        // the locked id, so a later click on that row opens the password dialog.
                        switch (categoria) {
                            case "1":
                                categoria = "-581";
                                categoria2.setId(categoria);
                                break;
                            case "5":
                                categoria = "-919";
                                categoria2.setId(categoria);
                                break;
                            case "53":
                                categoria = "-579";
                                categoria2.setId(categoria);
                                break;
                            case "96":
                                categoria = "-35";
                                categoria2.setId(categoria);
                                break;
                        }

                        //-> exibir como lista unica
                        fragment.categorias.clear();
                        fragment.categorias.add(categoria2);
                        fragment.categoriasAdapter.notifyDataSetChanged();

                        // This filters by the original toolbar id, not the mapped one. Id "96"
                        // therefore leaves the grid empty.
                        fragment.vodAdapter.filterByCategory(categoria1.getId());
                    }
                    fragment.updateGridVisibility();
                }
                return;
            }
            default: {
                LiveTvFragment fragment = (LiveTvFragment) this.target;
                PasswordDialog passwordDialog = (PasswordDialog) this.data;
                int index = this.position;
                // Surrounding whitespace is trimmed before comparing, so " 1234 " matches "1234".
                categoria = passwordDialog.layout.passwordInput.getText().toString().trim();
                if (categoria.isEmpty()) {
                    Toast.makeText(fragment.getActivity(), "A senha n\u00e3o pode ficar em branco!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!categoria.equals(fragment.playerInfo.getUser_info().getPassword())) {
                    Toast.makeText(fragment.getActivity(), "Erro de senha!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only after a match is the dialog closed and the chosen category at index opened.
                passwordDialog.dialog.dismiss();
                fragment.categoryAdapter.notifyDataSetChanged();
                fragment.selectCategory(index);
            }
        }
    }

    public ActionClickListener(CategoryAdapter2 categoryAdapter2, int n, ModelCategoriaVod categoriaVod) {
        this.kind = 0;
        this.target = categoryAdapter2;
        this.position = n;
        this.data = categoriaVod;
    }

    public ActionClickListener(ToolbarAdapter toolbarAdapter, int n, ModelToolbarVods modelToolbarVods) {
        this.kind = 1;
        this.target = toolbarAdapter;
        this.position = n;
        this.data = modelToolbarVods;
    }

    public ActionClickListener(LiveTvFragment liveTvFragment, PasswordDialog passwordDialog, int n) {
        this.kind = 2;
        this.target = liveTvFragment;
        this.data = passwordDialog;
        this.position = n;
    }
}
