package ads.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.ArrayList;

public final class ImpressionDataGetter implements Function {
    public final ImpressionHolder owner;

    @Override
    public final Object invoke(ArrayList params, CallContext context) {
        ImpressionData data = (ImpressionData) params.get(0);
        return data.getAllData();
    }

    public ImpressionDataGetter(ImpressionHolder owner) {
        this.owner = owner;
    }
}
