package app.livetv;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.studio.multip2.R;
import com.studio.multip2.activity.MainActivity;
import com.studio.multip2.model.Channel;

import java.util.List;

import fragments.AppStore;
import remote.LoginCallback;
import storage.ChannelCacheWriter;
import storage.ChannelListConverter;

// Classe para lidar com os cliques de favoritar, sair e entrar
public final class ActionClickListener implements View.OnClickListener  {

    public final int mode;
    public final Object target;

    public ActionClickListener(LiveTvFragment object) {
        this.mode = 0;
        this.target = object;
    }

    public ActionClickListener(UsuarioLogadoFragment object) {
        this.mode = 1;
        this.target = object;
    }

    public ActionClickListener(AppStore object) {
        this.mode = 2;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Obtém a referência ao fragmento LiveTvFragment
                final LiveTvFragment fragment = (LiveTvFragment) target;

                // Obtém o canal selecionado
                Channel selected = fragment.selectedChannel;

                // Alterna o estado de favorito do canal selecionado
                if (selected.isFavorito()) {
                    selected.setFavorito(false);
                    fragment.showToast(selected.getName() + " removido dos favoritos!");
                    // Atualiza a imagem do botão de favorito
                    fragment.favoriteButton.setImageResource(R.drawable.ic__star_outline);
                } else {
                    selected.setFavorito(true);
                    fragment.showToast(selected.getName() + " favoritado!");
                    // Atualiza a imagem do botão de favorito
                    fragment.favoriteButton.setImageResource(R.drawable.group_type_favorite);
                }

                // Atualiza o estado de favorito do canal na lista de canais
                List<Channel> channels = fragment.loadChannels();
                // Matching is by channel number, not identity, so every entry with the selected
                // number is flipped, not set to the selected channel's new state.
                for (Channel channelChange : channels) {
                    if (channelChange.getNum() == selected.getNum()) {
                        if (channelChange.isFavorito()) {
                            channelChange.setFavorito(false);
                        } else {
                            channelChange.setFavorito(true);
                        }
                    }
                }

                // Atualiza o estado de favorito do canal na lista de canais recentes
                if (fragment.recentsStore.getRecentChannels() != null) {
                    List<Channel> recentsQueue = fragment.recentsStore.getRecentChannels();
                    // Same flip for recents; an entry that is already in sync before the toggle
                    // ends up out of sync after it.
                    for (Channel channelChange : recentsQueue) {
                        if (channelChange.getNum() == selected.getNum()) {
                            if (channelChange.isFavorito()) {
                                channelChange.setFavorito(false);
                            } else {
                                channelChange.setFavorito(true);
                            }
                        }
                    }
                    // Atualiza a lista de canais recentes
                    fragment.recentsStore.saveRecentChannels(recentsQueue);
                }

                // Salva a lista de canais atualizada no cache do dispositivo
                ChannelCacheWriter.write(
                        fragment.dataSource.getChannelsPath(),
                        ChannelListConverter.toJson(channels)
                );

                // Notifica o adaptador que a lista de canais foi alterada
                fragment.channelAdapter.notifyDataSetChanged();
                break;
            case 1:
                // Obtém a referência ao fragmento UsuarioLogadoFragment
                final UsuarioLogadoFragment fragmentUsuarioLogado = (UsuarioLogadoFragment) target;

                // Remove as configurações de login e reinicia o aplicativo
                fragmentUsuarioLogado.playerRepository.editor.putBoolean("key.login", false).apply();
                fragmentUsuarioLogado.playerRepository.editor.remove("key.info.player").apply();
                fragmentUsuarioLogado.localStore.editor.clear().apply();
                fragmentUsuarioLogado.playerRepository.editor.clear().apply();

                // Starts MainActivity and then finishes the current activity, so back does not
                // return to the logged-in screen.
                fragmentUsuarioLogado.startActivity(new Intent(fragmentUsuarioLogado.getActivity(), MainActivity.class));
                fragmentUsuarioLogado.getActivity().finish();
                break;
            case 2:
                // Obtém a referência ao fragmento AppStore do usuário
                final AppStore fragmentAppStore = (AppStore) target;
                // Recupera os campos de entrada (EditText, etc.)
                String usuario = fragmentAppStore.usernameInput.getText().toString().trim();
                // A stored p9 value wins over the typed password; only when it is empty is the
                // input field read.
                String senha = fragmentAppStore.infoApp.getP9().isEmpty() ? fragmentAppStore.passwordInput.getText().toString().trim() : fragmentAppStore.cipher.decode(fragmentAppStore.infoApp.getP9());
                // The username is checked before the password, so at most one blank-field toast
                // shows per click.
                if (usuario.isEmpty()) {
                    Toast.makeText(fragmentAppStore.getActivity(), "Nome de usuário não pode ficar em branco", Toast.LENGTH_SHORT).show();
                } else if (!senha.isEmpty()) {
                    // The request runs asynchronously; LoginCallback receives the AppStore to
                    // handle the result.
                    fragmentAppStore.apiService.login(usuario, senha).enqueue(new LoginCallback(fragmentAppStore));
                } else {
                    Toast.makeText(fragmentAppStore.getActivity(), "A senha não pode ficar em branco!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
