/*
 * Bridge function that takes a LevelPlayImpressionData as its first argument and returns the
 * result of its getAllData call, leaving the impression object itself unchanged.
 */
package ads.bridge;

import com.unity3d.mediation.impression.LevelPlayImpressionData;

import java.util.ArrayList;

public final class ImpressionDataGetter2 implements Function {

    public final ImpressionHolder owner;

    public ImpressionDataGetter2(ImpressionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        LevelPlayImpressionData levelPlayImpressionData = (LevelPlayImpressionData) args.get(0);
        this.owner.getClass();
        return levelPlayImpressionData.getAllData();
    }
}
