/*
 * Shows up to three operator avatars in a RecyclerView, followed by one extra count cell when
 * there are more operators. The list is copied at construction, so later changes to the caller's
 * list are not reflected here.
 */
package im.crisp.client.internal.avatar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.model.Operator;

import java.util.ArrayList;
import java.util.List;

public final class OperatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MAX_AVATARS = 3;

    private final ArrayList<Operator> operators;

    public OperatorAdapter(List<Operator> operators) {
        this.operators = new ArrayList<>(operators);
    }

    @Override
    public int getItemCount() {
        // With MAX_AVATARS of 3, five operators give four rows, three avatars and a fourth showing
        // the count; two operators give two rows and no count.
        return Math.min(operators.size(), MAX_AVATARS + 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OperatorViewHolder operatorViewHolder = ((OperatorViewHolder) holder);

        if (position < MAX_AVATARS) {
            operatorViewHolder.bindOperator(operators.get(position));
        } else {
            // The count is the total number of operators, not the number hidden: with five
            // operators the fourth cell reads "5+".
            operatorViewHolder.showOverflowCount(operators.size());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crisp_row_operator, parent, false);
        return new OperatorViewHolder(v);
    }
}
