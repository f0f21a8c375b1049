package app.livetv;

// A classe ChannelExitFlagResetter é um Runnable que reseta o flag "backPressedOnce" do LiveTvFragment
public class ChannelExitFlagResetter implements Runnable {

    public final LiveTvFragment fragment;

    public ChannelExitFlagResetter(LiveTvFragment fragment) {
        this.fragment = fragment;
    }

    // O método run é chamado quando a execução do Runnable começa
    @Override
    public void run() {
        // Reseta o flag "backPressedOnce" para false
        this.fragment.backPressedOnce = false;
    }
}
