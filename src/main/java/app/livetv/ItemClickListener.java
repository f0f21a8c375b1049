package app.livetv;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.studio.multip2.R;
import com.studio.multip2.activity.LogadoActivity;
import com.studio.multip2.model.ModelRecentes;

import fragments.DataHelper;

// Classe de interface para o listener de clique em itens das listas de recentes e do menu
public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final Object target;

    /**
     * Mode is supplied by the caller; 0 reads recentChannels and 1 reads recentVods, any other
     * value goes to the menu branch and fails the cast to LogadoActivity.
     */
    public ItemClickListener(HistoricoFragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    /**
     * The menu constructor always uses mode 2, which lands in the default branch.
     */
    public ItemClickListener(LogadoActivity fragment) {
        this.mode = 2;
        this.target = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        final ModelRecentes modelo_recente;

        switch (mode) {
            case 0:
                // Obtém a referência para o fragmento HistoricoFragment
                final HistoricoFragment fragment_canais = (HistoricoFragment) target;

                // Obtém o modelo de recente na posição clicada
                modelo_recente = fragment_canais.recentChannels.get(position);

                // Verifica se o player usado é o ExoPlayer
                if (fragment_canais.dataSource.getPlayerName().equals("ExoPlayer")) {
                    // Se sim, chama o método playLiveStream da HistoricoFragment passando o modelo de recente
                    fragment_canais.playLiveStream(modelo_recente);
                } else {
                    // Caso contrário, chama o método openInExternalPlayer da HistoricoFragment passando o modelo de recente
                    fragment_canais.openInExternalPlayer(modelo_recente);
                }
                break;
            case 1:
                // Obtém a referência para o fragmento HistoricoFragment
                final HistoricoFragment fragment_vods = (HistoricoFragment) target;

                // Obtém o modelo de recente na posição clicada
                modelo_recente = fragment_vods.recentVods.get(position);

                // Verifica se o player usado é o ExoPlayer
                if (fragment_vods.dataSource.getPlayerName().equals("ExoPlayer")) {
                    // Se sim, chama o método playLiveStream da HistoricoFragment passando o modelo de recente
                    fragment_vods.playLiveStream(modelo_recente);
                } else {
                    // Caso contrário, chama o método openInExternalPlayer da HistoricoFragment passando o modelo de recente
                    fragment_vods.openInExternalPlayer(modelo_recente);
                }
                break;
            default:
                // Obtém a referência para o componente de velocidade de rede
                final TextView meuSpeed  = LogadoActivity.speedText;

                // Obtém a referência para a atividade LogadoActivity
                final LogadoActivity activity = (LogadoActivity) target;

                // Verifica se o conteúdo está visível
                if (LogadoActivity.contentVisible) {
                    // Armazena a posição do item selecionado
                    activity.menuAdapter.selectedIndex = position;
                    // Atualiza a lista de itens
                    activity.menuAdapter.notifyDataSetChanged();
                }

                // Verifica se o item selecionado é a posição 0
                if (position == 0 && activity.contentReady && LogadoActivity.contentVisible) {
                    // Cria o fragmento LiveTvFragment
                    activity.liveTvFragment = new LiveTvFragment();
                    // Executa a transação para substituir o fragmento no container atual
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // Each swap builds a fresh fragment and commits a new transaction; positions
                    // above 4 do nothing.
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayoutLogado, activity.liveTvFragment);
                    fragmentTransaction.commit();
                }

                // Verifica se o item selecionado é a posição 1
                if (position == 1 && activity.contentReady && LogadoActivity.contentVisible) {
                    // Cria o fragmento VodLogadoFragment
                    activity.vodFragment = new VodLogadoFragment();
                    // Executa a transação para substituir o fragmento no container atual
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayoutLogado, activity.vodFragment);
                    fragmentTransaction.commit();

                }

                // Verifica se o item selecionado é a posição 2
                if (position == 2 && activity.contentReady && LogadoActivity.contentVisible) {
                    // Cria o fragmento HistoricoFragment
                    activity.historicoFragment = new HistoricoFragment();
                    // Executa a transação para substituir o fragmento no container atual
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayoutLogado, activity.historicoFragment);
                    fragmentTransaction.commit();

                }

                // Verifica se o item selecionado é a posição 3
                if (position == 3 && activity.contentReady && LogadoActivity.contentVisible) {
                    // Cria o fragmento UsuarioLogadoFragment
                    activity.usuarioFragment = new UsuarioLogadoFragment();
                    // Executa a transação para substituir o fragmento no container atual
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayoutLogado, activity.usuarioFragment);
                    fragmentTransaction.commit();

                }

                // Verifica se o item selecionado é a posição 4
                if (position == 4 && activity.contentReady && LogadoActivity.contentVisible) {
                    // Cria o fragmento DataHelper
                    activity.dataHelper = new DataHelper();
                    // Executa a transação para substituir o fragmento no container atual
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayoutLogado, activity.dataHelper);
                    fragmentTransaction.commit();
                }
                break;
        }
    }
}
