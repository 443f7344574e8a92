package ads.bridge;

public interface Task {
    void execute();
}
