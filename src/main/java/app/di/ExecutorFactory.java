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

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Every branch calls createExecutor, which makes its own choice by kind.
        switch (this.kind) {
            case 0:
                return createExecutor(container);
            case 1:
                return createExecutor(container);
            case 2:
                return createExecutor(container);
            default:
                return createExecutor(container);
        }
    }

    public final ExecutorDispatcher createExecutor(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                Object blocking = container.get(new Qualified(BlockingQualifier.class, Executor.class));
                // A null lookup result is rejected here, before it is wrapped.
                NullChecks.checkExpressionNotNull(blocking, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) blocking);
            case 1:
                Object lightweight = container.get(new Qualified(LightweightQualifier.class, Executor.class));
                NullChecks.checkExpressionNotNull(lightweight, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) lightweight);
            case 2:
                Object background = container.get(new Qualified(IoQualifier.class, Executor.class));
                NullChecks.checkExpressionNotNull(background, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) background);
            // Any kind other than 0 to 2 falls back to the UI executor.
            default:
                Object ui = container.get(new Qualified(UiQualifier.class, Executor.class));
                NullChecks.checkExpressionNotNull(ui, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) ui);
        }
    }
}
