/*
 * Feeds a ViewPager2 with one QuizQuestionPageFragment per question-page argument, so the page
 * count is the size of the args list.
 */
package pl.evbevan.feature.quiz.questions.parent.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.evbevan.feature.quiz.questions.page.QuizQuestionPageFragment
import pl.evbevan.feature.quiz.questions.page.model.QuizQuestionPageArgs

internal class QuizQuestionsPagesAdapter(
    fragmentActivity: FragmentActivity,
    private val args: List<QuizQuestionPageArgs>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = args.size

    override fun createFragment(position: Int): Fragment {
        // ViewPager2 only asks for positions below getItemCount, so the list index stays in range.
        return QuizQuestionPageFragment.newInstance(args[position])
    }
}
