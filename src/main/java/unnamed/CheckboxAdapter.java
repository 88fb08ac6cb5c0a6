package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class CheckboxAdapter extends RecyclerView.Adapter<CheckboxAdapter.ViewHolder> {
    public TodoApprovalDataSource dataProvider;
    public int groupIndex;
   public Context context;
    public ApprovalCheckListener listener;


    public CheckboxAdapter(TodoApprovalDataSource dataProvider,String groupIndex,Context context,
                           ApprovalCheckListener listener) {
        this.dataProvider = dataProvider;
        // The group index arrives as text and is parsed once; non-numeric text makes
        // Integer.parseInt throw NumberFormatException, so no adapter is created.
        this.groupIndex = Integer.parseInt(groupIndex);
        this.context = context;
        this.listener=listener;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatCheckBox checkBox;
        public final CardView cardView;
        public ViewHolder(View view) {
            super(view);
            checkBox=(AppCompatCheckBox)view.findViewById(R.id.inverted_checkbox_button);
            cardView = (CardView) view.findViewById(R.id.card_view);
        }

        public static AppCompatCheckBox getCheckBox(ViewHolder holder) {
            return holder.checkBox;
        }

        public static CardView getCardView(ViewHolder holder) {
            return holder.cardView;
        }
    }
    @Override
    public CheckboxAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_approval_item, parent,false));


    }

    @Override
    public void onBindViewHolder(CheckboxAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }
    public void bindItem(ViewHolder holder, int position) {


        // Concatenating with "" turns a null status into the text "null", which the editability
        // check below accepts like "0" and "3".
        String itemStatus = ""+((ApprovalGroup) dataProvider.getGroups().get(groupIndex)).getOptions().get(position).getStatus();
        boolean isCheckIn =  ((ApprovalGroup) dataProvider.getGroups().get(groupIndex)).getOptions().get(position).isChecked();

        holder.checkBox.setText(((ApprovalGroup) dataProvider.getGroups().get(groupIndex)).getOptions().get(position).getLabel());



          if (isCheckIn) {
               holder.checkBox.setChecked(true);
        } else {
              holder.checkBox.setChecked(false);
        }

        // Only a status of "0", "3" or null leaves the box enabled with a click handler; any other
        // status disables it and clears the card's click listener.
        if(itemStatus.equalsIgnoreCase("0")||itemStatus.equalsIgnoreCase("null")||itemStatus.equalsIgnoreCase("3")) {
            holder.checkBox.setEnabled(true);
            holder.checkBox.setOnClickListener(v -> onItemClick(holder, position, v));
        }else{
            holder.checkBox.setEnabled(false);
            holder.cardView.setOnClickListener(null);

        }
    }
    public final void onItemClick(CheckboxAdapter.ViewHolder holder, int position, View v) {
        // A checkbox toggles itself before its click listener runs, so this already reads the new
        // state the user chose.
        boolean isChecked = holder.checkBox.isChecked();

       updateCheckState(holder, position,isChecked);

    }

    @Override
    public int getItemCount() {
        // The row count is the number of options in the selected group; a groupIndex outside the
        // group list throws IndexOutOfBoundsException here.
        return ((ApprovalGroup) this.dataProvider.getGroups().get(groupIndex)).getOptions().size();
    }
    public final void updateCheckState(ViewHolder holder, int position, boolean checked) {

        holder.checkBox.setChecked(checked);

        // The option keeps its state as text, so true is stored as "1" and false as "0".
        int val= checked ? 1 : 0;
        ((ApprovalGroup) this.dataProvider.getGroups().get(groupIndex)).getOptions().get(position).setCheckedValue(""+val);

        listener.onItemChecked(position,this.dataProvider);
    }
}
