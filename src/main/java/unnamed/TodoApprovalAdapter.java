package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.beans.LanguagesKeySet;
import com.application.ui.mvvm.todo.todoactivity.NewTodoApprovalActivity;

public class TodoApprovalAdapter extends RecyclerView.Adapter{


	   public TodoApprovalDataSource adapterData;
	   public Context context;
	   
	    @Override
	    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_approval, parent, false);

	        return new ViewHolder(v);
	    }

	    @Override
	    public int getItemCount() {
	    	// A null item list counts as empty, so no rows are bound.
	    	return adapterData.getItems() != null ? adapterData.getItems().size() : 0;
	    }

	    // Replace the contents of a view (invoked by the layout manager)
	    @Override
	    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	    	
	    	 bindView((ViewHolder)holder,position);
	    }

	    public void bindView(ViewHolder holder, int position) {

	        holder.titleView.setText(adapterData.getItems().get(position).getTitle());
	        // The localized label comes first, then a space, then the submitter.
	        holder.submittedByView.setText(LanguagesKeySet.getInstance().getApp_todo_approval_submitted_by("")+" "+adapterData.getItems().get(position).getSubmittedBy());
	        holder.dateView.setText(AppUtils.formatDate(adapterData.getItems().get(position).getDate()));

	        // A null task list shows as "0 Task", and three tasks give "3 Task"; the word is never
	        // pluralised.
	        if (adapterData.getItems().get(position).getTasks() != null) {
	            holder.taskCountView.setText(adapterData.getItems().get(position).getTasks().size()+" Task");
	        } else {
	            holder.taskCountView.setText("0 Task");
	        }
	        
	        // Rows are recycled and the other branch may have replaced the background. So a
	        // highlighted row first restores the card background saved by the ViewHolder, and only
	        // then sets the green colour on it.
	        if (adapterData.getItems().get(position).isHighlighted()) {
	            holder.cardView.setBackground(holder.cardBackground);
	            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.app_color_green_transparent));
	        } else {
	            // Non-highlighted rows get a plain bordered drawable instead.
	            holder.cardView.setBackgroundResource(R.drawable.edittext_box_border);
	        }

	        // The listener captures the position at bind time. The item must be Parcelable, or the
	        // cast fails on click.
	        holder.itemView.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                Intent in = new Intent(context, NewTodoApprovalActivity.class);
	                Bundle bundle = new Bundle();
	                bundle.putParcelable("TODO_RESPONSE", (Parcelable) adapterData.getItems().get(position));
	                bundle.putInt("position", position);
	                // The item and its position travel inside a bundle under the "data" extra.
	                in.putExtra("data", bundle);
	                context.startActivity(in);
	            }
	        });

	    }
   
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, submittedByView, dateView, taskCountView;
        public CardView cardView;
        // The card's own rounded background, which setCardBackgroundColor colours.
        public Drawable cardBackground;

        public ViewHolder(View v) {
            super(v);

            cardView = (CardView) v.findViewById(R.id.cardView);
            // This is read before any bind can replace the background, so highlighted rows can
            // restore it.
            cardBackground = cardView.getBackground();
            titleView = (TextView) v.findViewById(R.id.title);
            submittedByView = (TextView) v.findViewById(R.id.submitted_by);
            dateView = (TextView) v.findViewById(R.id.date);
            taskCountView = (TextView) v.findViewById(R.id.task_count);
          
        }
    }

	public TodoApprovalAdapter(TodoApprovalDataSource adapterDataFinal, TodoApprovalListener todoApprovalListener, Context context) {

	    this.adapterData = adapterDataFinal;

	    this.context = context;
	}

}
