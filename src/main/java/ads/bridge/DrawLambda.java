package ads.bridge;

/** Puts an agent's clients back in front of its WebView's own ones, on the main thread. */
public final class DrawLambda extends Task2 {
    public final WebViewAgent agent;

    public DrawLambda(WebViewAgent agent) {
        this.agent = agent;
    }

    @Override
    public final void execute() {
        this.agent.installClient();
    }
}
