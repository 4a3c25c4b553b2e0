package app.subscription;

import E3.s_2;

public final class BackgroundListener implements r3.e_2 {
    public final s_2 eventLogger;

    public BackgroundListener(s_2 logger) {
        this.eventLogger = logger;
    }

    @Override // r3.e_2
    public final void a(boolean z) {
        s_2 sVar = this.eventLogger;
        if (z) {
            sVar.c("app_in_background");
        } else {
            sVar.h("app_in_background");
        }
    }
}
