/*
 * Retrofit callback for the series-episodes request started by VodItemClickListener; it fills the
 * series dialog the fragment is currently showing. On success it reverses the episode list, swaps
 * it into gridAdapter, hides the progress bar and shows extraGrid. A non-2xx response is passed to
 * onFailure wrapped in an HttpException. Both failure kinds therefore dismiss the dialog and show
 * the error message plus a generic failure toast.
 */
package app.livetv;

import android.view.View;
import android.widget.Toast;

import app.adapter.VodDialogAdapter;

import com.studio.multip2.model.ModelVod;
import com.studio.multip2.model.SerieId;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SerieCallback implements Callback<SerieId> {
    public final VodLogadoFragment fragment;

    public SerieCallback(VodLogadoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<SerieId> call, Throwable t) {
        this.fragment.dialog.dismiss();
        this.fragment.showToast(t.getMessage());
        Toast.makeText(this.fragment.getActivity(), "Ocorreu uma falha!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<SerieId> call, Response<SerieId> response) {
        if (response.isSuccessful()) {
            List<ModelVod> episodes = response.body().recuperarSerieID();
            // The list is reversed in place, so episodes appear in the opposite order to the
            // server's list: for example, 1,2,3 shows as 3,2,1.
            Collections.reverse(episodes);
            VodDialogAdapter vodDialogAdapter = this.fragment.gridAdapter;
            vodDialogAdapter.vods.clear();
            vodDialogAdapter.vods.addAll(episodes);
            vodDialogAdapter.notifyDataSetChanged();
            this.fragment.loadingProgress.setVisibility(View.GONE);
            this.fragment.extraGrid.setVisibility(View.VISIBLE);
        } else {
            onFailure(call, new HttpException(response));
        }
    }
}
