package app.di;


import async.ExecutorDispatcher;

import checks.NullChecks;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import qualifiers.BlockingQualifier;
import qualifiers.IoQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

/**
 * Supplies an ExecutorDispatcher wrapping the executor registered under one qualifier. kind 0 is
 * blocking, 1 lightweight, 2 io, and any other value UI.
 */
public final class ExecutorFactory implements ComponentFactory {

    public static final ExecutorFactory blockingExecutor = new ExecutorFactory(0);

    public static final ExecutorFactory lightExecutor = new ExecutorFactory(1);

    public static final ExecutorFactory ioExecutor = new ExecutorFactory(2);

    public static final ExecutorFactory uiExecutor = new ExecutorFactory(3);

    public final int kind;

    public ExecutorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer c) {
        // Every branch calls createExecutor, which makes its own choice by kind.
        switch (this.kind) {
            case 0:
                return createExecutor(c);
            case 1:
                return createExecutor(c);
            case 2:
                return createExecutor(c);
            default:
                return createExecutor(c);
        }
    }

    public final ExecutorDispatcher createExecutor(ComponentContainer c) {
        switch (this.kind) {
            case 0:
                Object e = c.get(new Qualified(BlockingQualifier.class, Executor.class));
                // A null lookup result is rejected here, before it is wrapped.
                NullChecks.checkExpressionNotNull(e, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) e);
            case 1:
                Object e2 = c.get(new Qualified(LightweightQualifier.class, Executor.class));
                NullChecks.checkExpressionNotNull(e2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) e2);
            case 2:
                Object e3 = c.get(new Qualified(IoQualifier.class, Executor.class));
                NullChecks.checkExpressionNotNull(e3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) e3);
            // Any kind other than 0 to 2 falls back to the UI executor.
            default:
                Object e4 = c.get(new Qualified(UiQualifier.class, Executor.class));
                NullChecks.checkExpressionNotNull(e4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) e4);
        }
    }
}
