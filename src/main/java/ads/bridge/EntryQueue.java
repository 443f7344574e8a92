package ads.bridge;

import java.util.ArrayList;

public final class EntryQueue
{
    public final ArrayList items = new ArrayList<>();
    public int count = 0;

    public EntryQueue()
    {
        items.add(0, new ArrayList());
    }
}
